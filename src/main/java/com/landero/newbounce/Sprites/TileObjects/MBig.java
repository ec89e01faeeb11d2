/*
 * Makes a solid, unrotated rectangle from the map that grows the ball. The ball bounces off it
 * like any solid body. Each reported contact calls setBig again, which reapplies size, texture and
 * gravity.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class MBig extends InteractiveTileObject {
    Rectangle bounds;

    public MBig(PlayScreen screen, MapObject object) {
        super(screen, object);
        RectangleMapObject rec = (RectangleMapObject) object;
        bounds = rec.getRectangle();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.MBIG_BIT);
    }

    @Override
    public void bodyDef() {
        createBody(bounds,false,false);
    }

    @Override
    public void onHit() {
        screen.player.setBig();
    }
}
