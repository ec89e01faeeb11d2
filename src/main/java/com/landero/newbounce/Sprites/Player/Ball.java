/*
 * Keeps the player's ball, a sprite drawn over a dynamic Box2D circle body. Each update copies the
 * body position onto the sprite, spins the sprite from the horizontal speed, pushes the body
 * sideways from the accelerometer and applies any pending respawn. setBig and setSmall change
 * fixture radius, texture, sprite size and gravity scale together. beginWater and endWater only
 * act while the ball is big. resetPos just raises a flag, and the body moves to screen.lastPos on
 * the next update.
 */
package com.landero.newbounce.Sprites.Player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;
import com.landero.newbounce.Tools.CameraStyle;

public class Ball extends Sprite {
        public boolean ballIsDead;
        /**
         * Scales the accelerometer reading into the impulse applied in move.
         */
        public final float speed = 10;
        private PlayScreen screen;
        public World world;
        public Body body;
        private TextureRegion bigBall,smallBall;
        private boolean isBig;
        private float stateTimer;
        private boolean isTouch,reset;

        public Ball(PlayScreen screen, float x, float y) {

            // Initialize variables
            this.screen = screen;
            world = screen.getWorld();
            ballIsDead = false;


            // Ball texture
            smallBall = new TextureRegion(screen.getGame().mg.getAtlas("ball").findRegion("small_ball"), 0, 0, 64, 64);
            bigBall = new TextureRegion(screen.getGame().mg.getAtlas("ball").findRegion("big_ball"), 0, 0, 128, 128);




            // Define the ball itself in the world
            defineBall(x, y);

            // Set bounds, region, origin
            setBounds(0, 0, 64 / Bounce.PPM, 64 / Bounce.PPM);
            setRegion(smallBall);

            setOriginCenter();
        }

        private void defineBall(float x, float y) {

            // define the body
            BodyDef bdef = new BodyDef();
            bdef.position.set(x, y);
            bdef.type = BodyDef.BodyType.DynamicBody;
            body = world.createBody(bdef);


            FixtureDef fdef = new FixtureDef();
            CircleShape shape = new CircleShape();
            // The same radius setSmall passes through setFixtureRadius, so a new ball starts in
            // the small state.
            shape.setRadius(32 / Bounce.PPM);

            fdef.filter.categoryBits = Bounce.BALL_BIT;
            // The ball only collides with objects whose category is one of these bits.
            fdef.filter.maskBits = Bounce.GROUND_BIT | Bounce.RING_BIT | Bounce.PINGEL_BIT | Bounce.PORT_BIT
                    | Bounce.LIFE_BIT | Bounce.WATTER_BIT | Bounce.REMEMBER_BIT | Bounce.MBIG_BIT | Bounce.MSMALL_BIT;

            fdef.shape = shape;
            fdef.friction = 0.4f;
            fdef.restitution = 0.3f;
            // The user data lets contact handling recognise this fixture as the ball. The shape
            // can be disposed right after, because creating the fixture copies it.
            body.createFixture(fdef).setUserData(this);
            shape.dispose();
            body.setGravityScale(2.7f);

        }



        public void update(float dt){
            // Centres the sprite on the body; the extra 1/PPM lifts it by one pixel.
            this.setPosition(body.getPosition().x-getWidth()/2,body.getPosition().y-getHeight()/2+1/Bounce.PPM);
            float velocity=body.getLinearVelocity().x;

            // Spin follows horizontal speed at 1.8 degrees per unit each update. A speed of 5
            // rotates the sprite by -9 degrees, so rolling right turns it clockwise.
            if (velocity>0)
                this.setPosAngle(-velocity*1.8f);
            if (velocity<0)
                this.setNegAngle(-velocity*1.8f);
            move(dt,velocity);
            // Box2D does not allow a transform change while the world is stepping, so the move is
            // done here rather than in resetPos. That lets a contact callback ask for a respawn.
            // The camera is then placed on the same saved point.
            if(reset){
                body.setTransform(screen.lastPos ,0);
                CameraStyle.samePosCamera(screen.gameCam,screen.lastPos);
            reset=false;
            }
        }
        /**
         * Value is in pixels and is divided by PPM to get metres; every fixture on the body gets
         * the same radius.
         */
        public void setFixtureRadius(int val){
            for (Fixture f:body.getFixtureList())
                f.getShape().setRadius(val/Bounce.PPM);

        }
        /**
         * A big ball in water gets a negative gravity scale and rises. A small ball keeps its
         * normal gravity.
         */
        public void beginWater(){
            if (isBig)
            body.setGravityScale(-0.4f);
        }
        public void endWater(){
            if (isBig)
            body.setGravityScale(2.4f);
        }

        /**
         * The sprite corner is kept, and the next update recentres the larger sprite on the body.
         * A big ball falls a little slower, at gravity scale 2.4.
         */
        public void setBig(){
            isBig=true;
            setFixtureRadius(46);
            // 92 pixels is the diameter for radius 46, so the sprite matches the fixture.
            setBounds(getX(), getY(), 92 / Bounce.PPM, 92 / Bounce.PPM);
            setRegion(bigBall);
            setOriginCenter();
            body.setGravityScale(2.4f);
        }
        public void setSmall(){
            isBig=false;
            setFixtureRadius(32);
            // 64 pixels is the diameter for radius 32.
            setBounds(getX(), getY(), 64 / Bounce.PPM, 64 / Bounce.PPM);
            setRegion(smallBall);
            setOriginCenter();
            body.setGravityScale(2.7f);
        }
        public void resetPos(){
            reset=true;
        }

        private void move(float dt, float velocity){
             // The impulse is tilt * 10 * dt, so a reading of 6 at dt 1/60 gives 1.0. Pushes stop
             // once horizontal speed passes 8 either way, which caps how fast tilting alone can
             // drive the ball.
             if (screen.getGame().updatePrefs.isControlAllow()) {
                 float x = Gdx.input.getAccelerometerY() * speed * dt;
                 if ((velocity <= 8) && (velocity >= -8))
                     body.applyLinearImpulse(new Vector2(x, 0), body.getWorldCenter(), true);
             }

        }
        /**
         * Receives a positive value, so rotation grows. At 360 or more it wraps to 1 instead of
         * rotating that frame.
         */
        private void setNegAngle(float val){
            if (this.getRotation()>=360)
                this.setRotation(1f);
            else
                this.rotate(val);
        }
        /**
         * Receives a negative value, so rotation shrinks. At 1 or below it wraps to 360, which
         * also happens on the first call from the initial rotation of 0.
         */
        private void setPosAngle(float val){
            if (this.getRotation()<=1)
                this.setRotation(360f);
            else
                this.rotate(val);
        }

        @Override
        public void draw(Batch batch) {
            super.draw(batch);
        }
}
