/*
 * Holds the shared setup for map obstacles. A subclass constructor calls super, which only stores
 * the screen, world and map. It then runs bodyDef, which builds body and fixture through
 * createBody, createCircel or getPolygon. Only after that does it set the fixture's user data and
 * category, because fixture is null until bodyDef has run.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

// a map object with a static physics body that reacts when the ball touches it
    public abstract class InteractiveTileObject extends Sprite {
        protected World world;
        protected TiledMap map;
        protected int xFly,yFly;
        protected MapObject object;
        protected Body body;
        protected Fixture fixture;
        protected final float PPM=Bounce.PPM;
        protected PlayScreen screen;
        public InteractiveTileObject(PlayScreen screen, MapObject object ){
            this.object=object;
            this.screen=screen;
            this.world = screen.getWorld();
            this.map = screen.getMap();
        }



        public abstract void onHit();
        public abstract void bodyDef();

    /**
     * A fresh Filter keeps the default mask and group, so only the category changes. Life and
     * Remember use this to retire themselves by moving to NOTHING_BIT.
     */
    public void setCategoryFilter(short filterBit){
        Filter filter = new Filter();
        filter.categoryBits = filterBit;
        fixture.setFilterData(filter);
    }


    /**
     * Divides every coordinate by PPM to turn map pixels into metres, so a vertex at 128, 64
     * becomes 128/PPM, 64/PPM. The caller owns the returned shape and must dispose it.
     */
    public PolygonShape getPolygon(Polygon polygonObject){
        PolygonShape polygon = new PolygonShape();
        float[] vertices=polygonObject.getTransformedVertices();

        float[] worldVertices=new float[vertices.length];

        for (int i=0;i<vertices.length;i++) {
            worldVertices[i]=vertices[i]/PPM;
        }
       polygon.set(worldVertices);
        return polygon;
    }

    /**
     * Without rotate, the body sits at the rectangle's centre. A rectangle at 100, 200 sized 60 by
     * 30 gets centre 130, 215 and half sizes 30, 15, all divided by PPM. With rotate, the box
     * turns 45 degrees about its left edge at a third of its height, here 100, 210.
     */
    public void createBody(Rectangle bounds , boolean isSensor,boolean rotate){
        BodyDef bdef=new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        if (rotate) {
            bdef.angle = MathUtils.PI/4;
            bdef.position.set(bounds.x / PPM,
                    (bounds.y + bounds.getHeight() / 3) / PPM);
        }
        else
            bdef.position.set((bounds.x + bounds.getWidth() / 2) / PPM,
                    (bounds.y + bounds.getHeight() / 2) / PPM);
    body = world.createBody(bdef);

    FixtureDef fdef= new FixtureDef();
    PolygonShape polygonShape = new PolygonShape();
    polygonShape.setAsBox(bounds.getWidth()/2/PPM,bounds.getHeight()/2/PPM);
        fdef.shape=polygonShape;
        if (isSensor)
            fdef.isSensor=true;
        fixture =body.createFixture(fdef);
        polygonShape.dispose();
    }
    /**
     * Treats the ellipse as a circle of its width, which is used for both centre offsets and the
     * radius, and always makes a sensor.
     */
    public void createCircel(Ellipse circle){
        BodyDef bdef=new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        bdef.position.add((circle.x+circle.width/2)/PPM,(circle.y+circle.width/2)/PPM);
        body = world.createBody(bdef);


        FixtureDef fdef= new FixtureDef();
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(circle.width/2/PPM);
        fdef.shape=circleShape;
        fdef.isSensor=true;
        fixture =body.createFixture(fdef);
        circleShape.dispose();
    }

    /**
     * Turns the body position back into pixels and divides by 62 per cell, truncating, so 190
     * pixels falls in column 3. index is a layer name.
     */
    public TiledMapTileLayer.Cell getCell(String index){
        TiledMapTileLayer Layer = (TiledMapTileLayer) map.getLayers().get(index);

        return Layer.getCell((int)((body.getPosition().x*PPM)/ 62f),
                 (int)((body.getPosition().y*PPM)/ 62f));
    }
}
