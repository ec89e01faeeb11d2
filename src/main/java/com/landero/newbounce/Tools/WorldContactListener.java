package com.landero.newbounce.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.landero.newbounce.Sprites.TileObjects.Life;
import com.landero.newbounce.Sprites.TileObjects.MBig;
import com.landero.newbounce.Sprites.TileObjects.MSmall;
import com.landero.newbounce.Sprites.TileObjects.Pingel;
import com.landero.newbounce.Sprites.TileObjects.Port;
import com.landero.newbounce.Sprites.TileObjects.Remember;
import com.landero.newbounce.Sprites.TileObjects.Ring;
import com.landero.newbounce.Sprites.TileObjects.Water;

public class WorldContactListener implements ContactListener {

    @Override
    public void beginContact(Contact contact) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        // OR of both category bits identifies the pair, so the fixture order A/B does not matter.
        int cDef = fixA.getFilterData().categoryBits | fixB.getFilterData().categoryBits;

        // each case is an object's category bit combined with the ball's bit (4)
        switch (cDef){
            // Ring bit 2 with ball 4 gives 6; the other cases follow the same sum, such as 128|4 =
            // 132 for water.
            case 6:
                ((Ring)getFix(contact,(short) 2).getUserData()).onHit();
                break;
            case 12:
                ((Pingel)getFix(contact,(short) 8).getUserData()).onHit();
                break;
            case 20:
                ((Port)getFix(contact,(short) 16).getUserData()).onHit();
                break;
            case 36:
                ((Life)getFix(contact,(short) 32).getUserData()).onHit();
                break;
            case 132:
                ((Water)getFix(contact,(short) 128).getUserData()).onHit();
                break;
            case 260:
                ((Remember)getFix(contact,(short) 256).getUserData()).onHit();
                break;
            case 516:
                ((MBig)getFix(contact,(short) 512).getUserData()).onHit();
                Gdx.app.log("cc","mbig");
                break;
            case 1028:
                ((MSmall)getFix(contact,(short) 1024).getUserData()).onHit();
                Gdx.app.log("cc","msmall");
                break;
        }
    }

    /**
     * Returns whichever fixture has exactly this category; if A does not match, B is assumed to,
     * without checking.
     */
    public Fixture getFix(Contact contact,short BIT){
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        if (fixA.getFilterData().categoryBits == BIT){
            return fixA;
        } else {
            return fixB;
        }
    }

    @Override
    public void endContact(Contact contact) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        int cDef = fixA.getFilterData().categoryBits | fixB.getFilterData().categoryBits;

        switch (cDef){
            // Only water reacts to a contact ending, pairing its onHit with onEndHit; every other
            // pair is ignored here.
            case 132:
                ((Water)getFix(contact,(short) 128).getUserData()).onEndHit();
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
