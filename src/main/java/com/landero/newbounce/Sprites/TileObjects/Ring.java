/*
 * Turns a map rectangle into a sensor ring that the ball passes through. Each ring owns two
 * sprites with equal bounds: itself, and flipSide, whose region name carries an "f_" prefix. The
 * first hit swaps both to the off textures and lowers Hud.ringLeft once. The fixture keeps
 * RING_BIT, so only isTouched prevents recounting. Every ring is appended to the static rings
 * list.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Scenes.Hud;
import com.landero.newbounce.Screens.PlayScreen;

import java.util.ArrayList;

    public class Ring extends InteractiveTileObject{
        private Rectangle bounds;
        public Sprite flipSide=new Sprite();
        private float width,height;
        private  boolean isVertical,isBig;
        public boolean isTouched=false;
        public  static  ArrayList<Ring> rings=new ArrayList<>();
        public Ring(PlayScreen screen, MapObject object) {
            super(screen, object);
            RectangleMapObject rec = (RectangleMapObject) object;
            bounds = rec.getRectangle();
            // These are half sizes in pixels. A ring is vertical when taller than wide, and big
            // when either half exceeds 40.
            width = bounds.getWidth() / 2;
            height = bounds.getHeight() / 2;
            bodyDef();
            fixture.setUserData(this);
            setCategoryFilter(Bounce.RING_BIT);
            if (width < height) isVertical = true;
            if (width > 40 || height >40 ) isBig = true;
            setBounds();
            rings.add(this);
        }
        /**
         * Length H is 192 pixels for a big ring and 128 otherwise, and thickness is 64. A 40 by
         * 120 rectangle at 300, 200 gives halves 20 and 60, so it is vertical and big. Both
         * sprites then span 64 by 192 from 280, 140, all divided by PPM.
         */
        private void setBounds() {
            int H;
            if (isBig)
                H=192;
            else
                H=128;

            if (isVertical) {
                this.flipSide.setBounds((bounds.x - width) / PPM,
                        (bounds.y - height) / PPM, 64 / PPM, H/PPM);

            this.setBounds((bounds.x - width) / PPM,
                    (bounds.y - height) / PPM, 64 / PPM, H/PPM); set_Region(isBig,true);}
            else {
                this.flipSide.setBounds((bounds.x - width) / PPM,
                        (bounds.y - height) / PPM, H/PPM, 64 / PPM);

                this.setBounds((bounds.x - width) / PPM,
                        (bounds.y - height) / PPM, H/PPM, 64 / PPM); set_Region(isBig,true);

            }

        }
        /**
         * Builds names such as "ring_on" for a small vertical ring or "big_ring_off_h" for a big
         * horizontal one.
         */
        private void set_Region(boolean isBig , boolean isOn){
            String regionName="";
            if(isBig)
                regionName+="big_ring";
            else
                regionName+="ring";

            if(isOn)
                regionName+="_on";
            else
                regionName+="_off";
            if (isVertical)
                regionName+="";
            else
                regionName+="_h";

            this.flipSide.setRegion(getTexture("f_"+regionName));
            this.setRegion(getTexture(regionName));

        }
        private TextureRegion getTexture(String regionName ){
        return screen.getGame().mg.getAtlas("ring").findRegion(regionName);
        }


        /**
         * Draws only this sprite; flipSide is public and is not drawn here.
         */
        @Override
        public void draw(Batch batch) {
            super.draw(batch);
        }
        @Override
        public void bodyDef() {
        createBody(bounds, true, false);
        }

        @Override
        public void onHit() {
            if (!isTouched) {
                // A big ring keeps its own "off" texture.
                set_Region(isBig,false);
                Hud.ringLeft--;
                Hud.updateTable();
                isTouched = true;
            }
        }
    }
