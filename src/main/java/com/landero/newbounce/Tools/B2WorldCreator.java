/*
 * Builds a level's game objects from a tiled map's object layers when a play screen is set up. The
 * constructor takes the map from the screen and runs one pass per layer. Each pass keeps only one
 * shape type from that layer and constructs one object per match from the screen and the map
 * object. No reference is kept here. The remember pass also adds spawn points to the screen's
 * lastPos list.
 */
package com.landero.newbounce.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;
import com.landero.newbounce.Sprites.TileObjects.Ground;
import com.landero.newbounce.Sprites.TileObjects.Life;
import com.landero.newbounce.Sprites.TileObjects.MBig;
import com.landero.newbounce.Sprites.TileObjects.MSmall;
import com.landero.newbounce.Sprites.TileObjects.Pingel;
import com.landero.newbounce.Sprites.TileObjects.Port;
import com.landero.newbounce.Sprites.TileObjects.Remember;
import com.landero.newbounce.Sprites.TileObjects.Ring;
import com.landero.newbounce.Sprites.TileObjects.Water;

public class B2WorldCreator {
    /**
     * Passes run in a fixed order. Every layer name used below must exist in the map, because a
     * lookup of a missing layer returns null and the chained call would then fail.
     */
    public B2WorldCreator(PlayScreen screen) {
        TiledMap map = screen.getMap();
        createGrounds(map, screen);
        createWaters(map, screen);
        createPingels(map, screen);
        createRings(map, screen);
        createPorts(map, screen);
        createLifes(map, screen);
        createRemembers(map, screen);
        createMSmall(map, screen);
        createMBig(map, screen);
    }

    private void createGrounds(TiledMap map, PlayScreen screen) {
        // Only polygon objects count on this layer; rectangles or ellipses drawn on it are skipped
        // without notice.
        for (MapObject object : map.getLayers().get("ground").getObjects().getByType(PolygonMapObject.class)) {
            new Ground(screen, object);
        }
    }

    private void createWaters(TiledMap map, PlayScreen screen) {
        for (MapObject object : map.getLayers().get("surfaceWater").getObjects().getByType(PolygonMapObject.class)) {
            new Water(screen, object);
        }
    }

    private void createRings(TiledMap map, PlayScreen screen) {
        for (MapObject object : map.getLayers().get("ring").getObjects().getByType(RectangleMapObject.class)) {
            new Ring(screen, object);
        }
    }

    private void createMBig(TiledMap map, PlayScreen screen){
        for (MapObject object: map.getLayers().get("mBig").getObjects().getByType(RectangleMapObject.class)){
            new MBig(screen, object);
            // Logs one line for each object created, so the output count matches the layer's
            // rectangle count.
            Gdx.app.log("","mbig");
        }
    }

    private void createMSmall(TiledMap map, PlayScreen screen){
        for (MapObject object: map.getLayers().get("mSmall").getObjects().getByType(RectangleMapObject.class)){
            new MSmall(screen, object);
            Gdx.app.log("","mSmall");
        }
    }

    private void createPingels(TiledMap map, PlayScreen screen){
        for (MapObject object: map.getLayers().get("enemy").getObjects().getByType(RectangleMapObject.class)){
            new Pingel(screen, object);
        }
    }

    private void createPorts(TiledMap map,PlayScreen screen){
        for (MapObject object: map.getLayers().get("port").getObjects().getByType(RectangleMapObject.class)){
            new Port(screen, object);
        }
    }

    private void createLifes(TiledMap tiledMap, PlayScreen screen){
        // This layer is read for ellipse objects, unlike the rectangle-based layers around it.
        for (MapObject object: tiledMap.getLayers().get("life").getObjects().getByType(EllipseMapObject.class)){
            new Life(screen,object);
        }
    }

    private void createRemembers(TiledMap map,PlayScreen screen){
        for (MapObject object: map.getLayers().get("remember").getObjects().getByType(RectangleMapObject.class)){
            // Only remember objects carrying a "player" property add a spawn point, but every
            // remember rectangle still gets a Remember object below.
            if (object.getProperties().containsKey("player")) {
                // The spawn point sits one third of the rectangle's height above its y coordinate:
                // with x 320, y 64 and height 96, the point is (320 / PPM, 96 / PPM).
                Rectangle rect = ((RectangleMapObject) object).getRectangle();
                // map pixels to world units
                screen.lastPos.add(rect.x / Bounce.PPM,(rect.y + rect.getHeight() / 3.0F)/ Bounce.PPM);
            }
            new Remember(screen, object);
        }
    }
}
