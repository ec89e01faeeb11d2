/*
 * Box2D contact listener that passes the ball's collisions to the touched map object. The category
 * bits of the two fixtures are ORed, and each case matches the ball plus one object category.
 * getFix then picks the fixture with that category, and its user data is cast to the object's
 * class and told about the hit. Water also gets onEndHit when contact ends, so it sees both
 * entering and leaving. preSolve and postSolve leave contacts to normal resolution.
 */
package com.landero.newbounce.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.landero.newbounce.Bounce;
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

        // OR is symmetric, so it doesn't matter which fixture is A; two fixtures of the same
        // category give just that bit and match no case.
        int cDef = fixA.getFilterData().categoryBits | fixB.getFilterData().categoryBits;

        // each case is an object's category bit combined with the ball's bit
        switch (cDef){
            case Bounce.RING_BIT | Bounce.BALL_BIT:
                ((Ring)getFix(contact, Bounce.RING_BIT).getUserData()).onHit();
                break;
            case Bounce.PINGEL_BIT | Bounce.BALL_BIT:
                ((Pingel)getFix(contact, Bounce.PINGEL_BIT).getUserData()).onHit();
                break;
            case Bounce.PORT_BIT | Bounce.BALL_BIT:
                ((Port)getFix(contact, Bounce.PORT_BIT).getUserData()).onHit();
                break;
            case Bounce.LIFE_BIT | Bounce.BALL_BIT:
                ((Life)getFix(contact, Bounce.LIFE_BIT).getUserData()).onHit();
                break;
            case Bounce.WATTER_BIT | Bounce.BALL_BIT:
                ((Water)getFix(contact, Bounce.WATTER_BIT).getUserData()).onHit();
                break;
            case Bounce.REMEMBER_BIT | Bounce.BALL_BIT:
                ((Remember)getFix(contact, Bounce.REMEMBER_BIT).getUserData()).onHit();
                break;
            case Bounce.MBIG_BIT | Bounce.BALL_BIT:
                ((MBig)getFix(contact, Bounce.MBIG_BIT).getUserData()).onHit();
                Gdx.app.log("cc","mbig");
                break;
            case Bounce.MSMALL_BIT | Bounce.BALL_BIT:
                ((MSmall)getFix(contact, Bounce.MSMALL_BIT).getUserData()).onHit();
                Gdx.app.log("cc","msmall");
                break;
        }
    }

    /**
     * Tests equality on fixture A only and otherwise returns B, so it relies on the caller having
     * already seen BIT in the pair. The chosen fixture's user data must be an instance of the
     * class the caller casts to, or the cast throws.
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
            // Water is the only object notified when contact ends; other separations are ignored.
            case Bounce.WATTER_BIT | Bounce.BALL_BIT:
                ((Water)getFix(contact, Bounce.WATTER_BIT).getUserData()).onEndHit();
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
