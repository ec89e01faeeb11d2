/*
 * Makes a solid rectangle from the map whose contact hands control to screen.isWon. It keeps
 * PORT_BIT after a hit, so every reported contact calls isWon again.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class Port extends InteractiveTileObject{
    Rectangle bounds;

    public Port(PlayScreen screen, MapObject object) {
        super(screen, object);
        RectangleMapObject rec = (RectangleMapObject) object;
        bounds = rec.getRectangle();
        bodyDef();

        fixture.setUserData(this);
        setCategoryFilter(Bounce.PORT_BIT);
    }

    @Override
    public void onHit() {
        screen.isWon();
    }

    @Override
    public void bodyDef() {
        createBody(bounds,false,false);
    }

}
