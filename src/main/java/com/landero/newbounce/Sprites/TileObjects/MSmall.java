/*
 * Makes a solid rectangle from the map whose hit calls setSmall. That returns the ball to a
 * 32-pixel radius, the small texture and gravity scale 2.7. The object stays active, so repeated
 * touches simply reapply the small state.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class MSmall extends InteractiveTileObject {
    Rectangle bounds;

    public MSmall(PlayScreen screen, MapObject object) {
        super(screen, object);
        RectangleMapObject rec = (RectangleMapObject) object;
        bounds = rec.getRectangle();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.MSMALL_BIT);
    }

    @Override
    public void bodyDef() {
        createBody(bounds,false,false);
    }

    @Override
    public void onHit() {
        screen.player.setSmall();
    }
}
