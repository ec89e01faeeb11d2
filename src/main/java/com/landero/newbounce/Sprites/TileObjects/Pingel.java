/*
 * Makes a solid rectangle hazard that costs a life on every reported contact, since nothing
 * disables it after a hit.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Scenes.Hud;
import com.landero.newbounce.Screens.PlayScreen;

public class Pingel extends InteractiveTileObject{
    Rectangle bounds;
    public Pingel(PlayScreen screen, MapObject object) {

        super(screen,object);
        RectangleMapObject rec = (RectangleMapObject) object;
        bounds = rec.getRectangle();
        bodyDef();

        fixture.setUserData(this);
        setCategoryFilter(Bounce.PINGEL_BIT);
    }

    @Override
    public void bodyDef() {
        createBody(bounds,false,false);
    }

    /**
     * Lives drop first, so the check sees the new count. At 1 the count becomes 0 and no respawn
     * is requested, while isLose runs on every hit.
     */
    @Override
    public void onHit() {
        Hud.lifeLeft--;
        Hud.updateTable();
        if (Hud.lifeLeft!=0)
        screen.player.resetPos();
        screen.isLose();
    }
}
