/*
 * Builds a sensor polygon from the map whose contact start and end switch the ball's water
 * gravity. onHit calls beginWater and onEndHit calls endWater, each after a log line, and both
 * matter only for a big ball. onEndHit is declared here, not in InteractiveTileObject.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class Water extends InteractiveTileObject{
    private Polygon polygon;

    public Water(PlayScreen screen, MapObject object) {
        super(screen, object);
        PolygonMapObject rec = (PolygonMapObject) object;
        polygon = rec.getPolygon();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.WATTER_BIT);
    }

    @Override
    public void onHit() {

        Gdx.app.log("","water");
        screen.player.beginWater();
    }
    public void onEndHit() {

        Gdx.app.log("end","water");
        screen.player.endWater();
    }

    /**
     * As in Ground, the body sits at the origin and the vertices place the shape. Making it a
     * sensor lets the ball enter the area instead of resting on it.
     */
    @Override
    public void bodyDef() {

        BodyDef bdef=new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        body = world.createBody(bdef);

        FixtureDef fdef= new FixtureDef();
        fdef.shape=getPolygon(polygon);
        fdef.isSensor=true;

        fixture =body.createFixture(fdef);
        fdef.shape.dispose();
    }
}
