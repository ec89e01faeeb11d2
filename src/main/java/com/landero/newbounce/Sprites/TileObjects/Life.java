/*
 * Turns a circular map object into a sensor pickup worth one life. A hit raises Hud.lifeLeft and
 * refreshes the HUD table. It then moves the object to NOTHING_BIT, which the ball's mask does not
 * list, and clears its tile on the "graphique" layer.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.math.Ellipse;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Scenes.Hud;
import com.landero.newbounce.Screens.PlayScreen;

public class Life extends InteractiveTileObject{

    Ellipse circle;

    public Life(PlayScreen screen, MapObject object) {
        super(screen, object);
        EllipseMapObject ellipse = (EllipseMapObject) object;
        circle = ellipse.getEllipse();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.LIFE_BIT);
    }

    @Override
    public void bodyDef() {
        createCircel(circle);

    }

    @Override
    public void onHit() {

        Hud.lifeLeft++;
        Hud.updateTable();
        setCategoryFilter(Bounce.NOTHING_BIT);
        getCell("graphique").setTile(null);
    }


}
