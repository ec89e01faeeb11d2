/*
 * Builds a static, solid Box2D body from a Tiled polygon and tags it GROUND_BIT so the ball
 * collides with it; a hit does nothing.
 */
package com.landero.newbounce.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class Ground extends InteractiveTileObject{
    private Polygon polygon;
    public Ground(PlayScreen screen, MapObject object) {
        super(screen, object);
        PolygonMapObject rec = (PolygonMapObject) object;
        polygon = rec.getPolygon();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.GROUND_BIT);
    }

    @Override
    public void onHit() {

    }

    /**
     * The body stays at the world origin, so the polygon's transformed vertices place the shape.
     * The shape is disposed once the fixture has copied it.
     */
    @Override
    public void bodyDef() {
        BodyDef bdef=new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        body = world.createBody(bdef);

        FixtureDef fdef= new FixtureDef();
        fdef.shape=getPolygon(polygon);

        fixture =body.createFixture(fdef);
        fdef.shape.dispose();
    }
}
