/*
 * Makes a checkpoint from a map rectangle, as a sensor box turned 45 degrees.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class Remember extends InteractiveTileObject {
    Rectangle bounds;

    public Remember(PlayScreen screen, MapObject object) {
        super(screen, object);
        RectangleMapObject rec = (RectangleMapObject) object;
        bounds = rec.getRectangle();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.REMEMBER_BIT);
    }

    @Override
    public void bodyDef() {
        createBody(bounds,true,true);
    }

    /**
     * Copies the body position into screen.lastPos, where Ball.update sends the ball on its next
     * respawn. It then retires the object to NOTHING_BIT and swaps its "graphique" cell for tile
     * 22 of tile set "f".
     */
    @Override
    public void onHit() {
        screen.lastPos.set(body.getPosition());
        setCategoryFilter(Bounce.NOTHING_BIT);
        change();

    }
    private void change(){
        TiledMapTileSet tileSet = map.getTileSets().getTileSet("f");
        getCell("graphique").setTile(tileSet.getTile(22));
    }
}
