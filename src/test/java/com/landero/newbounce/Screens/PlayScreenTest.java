/*
 * Exercises a live level. Each test opens a screen on the GL thread, moves the ball by setting its
 * body or by feeding keys, touches and tilt, steps frames of 1/60 s, and checks the body, camera,
 * Hud counters and icons, map tiles and overlays. Map positions are in pixels and body positions
 * in metres at 60 pixels each; tiles are 62 pixels, so a cell index is a pixel position divided by
 * 62.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.landero.newbounce.GameHarness;
import com.landero.newbounce.Scenes.Hud;
import com.landero.newbounce.Scenes.OverMenu;
import com.landero.newbounce.Scenes.PauseButton;
import com.landero.newbounce.Scenes.WinMenu;
import com.landero.newbounce.Sprites.TileObjects.Ring;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** What a level does in play, through PlayScreen as the game builds it from level 1's map. */
class PlayScreenTest extends GameHarness {
    /**
     * The screen under test; each test replaces it with openLevel.
     */
    private PlayScreen s;

    private Body ball() {
        return s.player.body;
    }

    private int icons(String name) {
        return images(stage(), name).size();
    }

    @Test
    void openingALevelBuildsItsWorldFromTheMap() throws Exception {
        gl(() -> {
            s = openLevel(1);
            Rectangle start = rect(s, "remember", 0);
            assertTrue(objects(s, "remember")[0].getProperties().containsKey("player"));
            // The ball starts at the left edge of the first remember rectangle, a third of its
            // height up, converted to metres.
            assertEquals(new Vector2(start.x / 60f, (start.y + start.height / 3) / 60f), ball().getPosition());
            assertEquals(3, Hud.lifeLeft);
            // Three lives show as two ball icons, and three rings as three ring icons.
            assertEquals(2, icons("ball.png"));
            assertEquals(3, Hud.ringLeft);
            assertEquals(3, icons("ring.png"));
            for (String name : new String[]{"pause_button.png", "left_button.png", "right_button.png", "jump_button.png"})
                assertEquals(1, icons(name), name);
            // With control on, the left and right buttons are gone and the jump button remains.
            game.updatePrefs.updateControl(true);
            s = openLevel(1);
            assertEquals(0, icons("left_button.png") + icons("right_button.png"));
            assertEquals(1, icons("jump_button.png"));
        });
    }

    @Test
    void keysAndButtonsRollAndJumpTheBall() throws Exception {
        gl(() -> {
            s = openLevel(1);
            // Thirty frames let the ball settle before any key is pressed.
            frames(30);
            stage().keyDown(Input.Keys.RIGHT);
            frames(10);
            assertTrue(ball().getLinearVelocity().x > 1);
            stage().keyUp(Input.Keys.RIGHT);
            // Each key is released and the ball put back at rest before the next input is tried,
            // so one input's speed does not carry into the next check.
            put(s, 300, 160);
            frames(30);
            touchDown(image("left_button.png"));
            frames(10);
            assertTrue(ball().getLinearVelocity().x < -1);
            touchUp(image("left_button.png"));
            put(s, 300, 160);
            frames(30);
            // An exact zero vertical speed shows the ball is resting before it jumps.
            assertEquals(0, ball().getLinearVelocity().y);
            stage().keyDown(Input.Keys.UP);
            frames(1);
            assertTrue(ball().getLinearVelocity().y > 10);
            frames(5);
            float vy = ball().getLinearVelocity().y;
            frames(1);
            // Holding UP while rising gives no second push, so the vertical speed keeps falling
            // under gravity.
            assertTrue(ball().getLinearVelocity().y < vy, "no second jump while rising");
            stage().keyUp(Input.Keys.UP);
            put(s, 300, 160);
            frames(30);
            touchDown(image("jump_button.png"));
            frames(1);
            assertTrue(ball().getLinearVelocity().y > 10);
        });
    }

    @Test
    void theCameraFollowsTheBallInsideTheMap() throws Exception {
        gl(() -> {
            s = openLevel(1);
            // 1500 px is 25 m; after five frames the camera has moved only part of the way, since
            // it trails the ball instead of jumping to it.
            put(s, 1500, 160);
            frames(5);
            float x = s.gameCam.position.x;
            assertTrue(x > s.startX && x < 1500 / 60f);
            frames(200);
            // After 200 frames it sits within 0.1 m of the ball's x.
            assertEquals(1500 / 60f, s.gameCam.position.x, 0.1f);
            put(s, 2400, 600);
            frames(200);
            // Far right and high up, the camera ends clamped at width on x and at startY on y.
            assertEquals(s.width, s.gameCam.position.x, 1e-4f);
            assertEquals(s.startY, s.gameCam.position.y, 1e-4f);
        });
    }

    @Test
    void zAndARaiseAndLowerTheSpeedLimit() throws Exception {
        gl(() -> {
            s = openLevel(1);
            // While justPressed holds a key, the fake input reports it as just pressed on every
            // frame, so ten frames of Z and twenty-five of A count as repeated presses.
            fakeInput();
            // The limit starts at 6 m/s, is checked at 8 after Z, and at 4 after A.
            assertEquals(6, speedAfterFiveFrames(), 0.01f);
            justPressed = Input.Keys.Z;
            frames(10);
            assertEquals(8, speedAfterFiveFrames(), 0.01f);
            justPressed = Input.Keys.A;
            frames(25);
            assertEquals(4, speedAfterFiveFrames(), 0.01f);
        });
    }

    /** Speed of the ball, in the air at rest, after five frames of the right key. */
    private float speedAfterFiveFrames() {
        // The fake key is cleared first, so the limit cannot change while it is being measured.
        justPressed = -1;
        put(s, 1200, 600);
        stage().keyDown(Input.Keys.RIGHT);
        frames(5);
        stage().keyUp(Input.Keys.RIGHT);
        return ball().getLinearVelocity().x;
    }

    @Test
    void aRingCountsOnceAndShowsItsOffPicture() throws Exception {
        gl(() -> {
            s = openLevel(1);
            TextureAtlas atlas = game.mg.getAtlas("ring");
            // Index 0 is a small ring and index 1 a big one, as the off regions checked below
            // show.
            Ring small = Ring.rings.get(0), big = Ring.rings.get(1);
            int textures = Texture.getNumManagedTextures();
            putOn(s, "ring", 0);
            assertEquals(2, Hud.ringLeft);
            assertEquals(2, icons("ring.png"));
            // Taking the ring lowers the count of managed textures by one.
            assertEquals(textures - 1, Texture.getNumManagedTextures());
            // The taken ring and its flipSide switch to their off regions; the U coordinates show
            // which region is drawn.
            assertEquals(atlas.findRegion("ring_off").getU(), small.getU());
            assertEquals(atlas.findRegion("f_ring_off").getU(), small.flipSide.getU());
            put(s, 300, 400);
            frames(2);
            // Leaving the ring and touching it again counts nothing more.
            putOn(s, "ring", 0);
            assertEquals(2, Hud.ringLeft);
            putOn(s, "ring", 1);
            assertEquals(1, Hud.ringLeft);
            assertEquals(atlas.findRegion("big_ring_off").getU(), big.getU());
            assertEquals(atlas.findRegion("big_ring_off").getV(), big.getV());
        });
    }

    @Test
    void anEnemyCostsALifeAndTheLastOneLosesTheLevel() throws Exception {
        gl(() -> {
            s = openLevel(1);
            frames(2);
            // Two frames in, lastPos holds the point the ball is sent back to after a hit.
            Vector2 checkpoint = new Vector2(s.lastPos);
            putOn(s, "enemy", 0);
            assertEquals(2, Hud.lifeLeft);
            assertEquals(1, icons("ball.png"));
            // A hit sends the ball back to lastPos, within 0.2 m because two frames have run
            // since.
            assertEquals(checkpoint.x, ball().getPosition().x, 0.2f);
            putOn(s, "enemy", 0);
            // The second hit leaves one life, and no overlay other than the pause button.
            assertInstanceOf(PauseButton.class, s.scenes);
            putOn(s, "enemy", 0);
            assertEquals(0, Hud.lifeLeft);
            // The third hit leaves 0 lives and brings on OverMenu; the level then pauses with the
            // ball frozen.
            assertInstanceOf(OverMenu.class, s.scenes);
            Vector2 at = new Vector2(ball().getPosition());
            frames(30);
            assertTrue(s.isPaused);
            assertEquals(at, ball().getPosition());
        });
    }

    @Test
    void aLifePickupAddsOneLifeOnceAndClearsItsTile() throws Exception {
        gl(() -> {
            s = openLevel(1);
            Ellipse life = ((EllipseMapObject) objects(s, "life")[0]).getEllipse();
            TiledMapTileLayer tiles = (TiledMapTileLayer) s.getMap().getLayers().get("graphique");
            // The centre uses the width on both axes, taking the ellipse as a circle.
            float x = life.x + life.width / 2, y = life.y + life.width / 2;
            assertNotNull(tiles.getCell((int) (x / 62), (int) (y / 62)).getTile());
            // The ball touches the life twice, leaving upward in between; it adds one life only, 3
            // to 4, shows three ball icons and clears its tile.
            for (int i = 0; i < 2; i++) {
                put(s, x, y);
                frames(2);
                put(s, x, 600);
                frames(2);
            }
            assertEquals(4, Hud.lifeLeft);
            assertEquals(3, icons("ball.png"));
            assertNull(tiles.getCell((int) (x / 62), (int) (y / 62)).getTile());
        });
    }

    @Test
    void aCheckpointBecomesTheReturnPointOnceAndTurnsToTile22() throws Exception {
        gl(() -> {
            s = openLevel(1);
            Rectangle check = rect(s, "remember", 1);
            // The return point is the rectangle's left edge a third of its height up, in metres,
            // the same rule as for the start.
            Vector2 point = new Vector2(check.x / 60f, (check.y + check.height / 3) / 60f);
            TiledMapTileLayer.Cell cell = ((TiledMapTileLayer) s.getMap().getLayers().get("graphique"))
                    .getCell((int) (check.x / 62), (int) ((check.y + check.height / 3) / 62));
            assertNotEquals(22, cell.getTile().getId());
            put(s, check.x, check.y + 20);
            frames(2);
            assertEquals(point, s.lastPos);
            assertEquals(22, cell.getTile().getId());
            // lastPos is set by hand to (1, 3); touching the checkpoint again must not overwrite
            // it, so it takes effect only once.
            s.lastPos.set(1, 3);
            put(s, check.x, 600);
            frames(2);
            put(s, check.x, check.y + 20);
            frames(2);
            assertEquals(new Vector2(1, 3), s.lastPos);
        });
    }

    @Test
    void mBigMakesTheBallBigAndFloatInWaterAndMSmallSmallAgain() throws Exception {
        gl(() -> {
            s = openLevel(1);
            // This is the centre of the first surfaceWater polygon's bounding box, in map pixels.
            Vector2 water = ((PolygonMapObject) objects(s, "surfaceWater")[0]).getPolygon().getBoundingRectangle().getCenter(new Vector2());
            putOn(s, "mBig", 0);
            // The big ball is 92 px wide with a radius of 46 px, both in metres.
            assertEquals(92 / 60f, s.player.getWidth(), 1e-5f);
            assertEquals(46 / 60f, ball().getFixtureList().get(0).getShape().getRadius(), 1e-5f);
            put(s, water.x, water.y);
            frames(10);
            // In water, the big ball gets a gravity scale of −0.4 and rises.
            assertEquals(-0.4f, ball().getGravityScale());
            assertTrue(ball().getLinearVelocity().y > 0);
            // Up to 300 frames are allowed for it to float out; out of the water its scale is 2.4
            // and it falls.
            for (int i = 0; i < 300 && ball().getGravityScale() < 0; i++) frames(1);
            assertEquals(2.4f, ball().getGravityScale());
            frames(20);
            assertTrue(ball().getLinearVelocity().y < 0);
            putOn(s, "mSmall", 0);
            // Small again, the ball is 64 px wide with a radius of 32 px; in water it gets 2.7 and
            // sinks.
            assertEquals(64 / 60f, s.player.getWidth(), 1e-5f);
            assertEquals(32 / 60f, ball().getFixtureList().get(0).getShape().getRadius(), 1e-5f);
            put(s, water.x, water.y);
            frames(10);
            assertEquals(2.7f, ball().getGravityScale());
            assertTrue(ball().getLinearVelocity().y < 0);
        });
    }

    @Test
    void aBallJumpingAgainstASideWallStaysInsideEveryLevel() throws Exception {
        gl(() -> {
            // For levels 1 to 7 and each side, the ball starts 200 px from the wall and holds the
            // side key and jump for 200 frames. On every frame it must stay inside the map, which
            // is levelWidth by levelHeight tiles of 62 px, in metres.
            for (int level = 1; level <= 7; level++) {
                s = openLevel(level);
                for (int key : new int[]{Input.Keys.LEFT, Input.Keys.RIGHT}) {
                    put(s, key == Input.Keys.LEFT ? 200 : s.levelWidth * 62 - 200, 160);
                    stage().keyDown(key);
                    stage().keyDown(Input.Keys.UP);
                    for (int i = 0; i < 200; i++) {
                        frames(1);
                        Vector2 p = ball().getPosition();
                        assertTrue(p.x > 0 && p.x < s.levelWidth * 62 / 60f && p.y > 0 && p.y < s.levelHeight * 62 / 60f, "level " + level + " at " + p);
                    }
                    stage().keyUp(key);
                    stage().keyUp(Input.Keys.UP);
                }
            }
        });
    }

    @Test
    void thePortWinsOnlyWhenEveryRingIsTaken() throws Exception {
        gl(() -> {
            s = openLevel(1);
            // With rings still left, the port does nothing and the pause button stays.
            putOn(s, "port", 0);
            assertInstanceOf(PauseButton.class, s.scenes);
            for (int i = 0; i < objects(s, "ring").length; i++) putOn(s, "ring", i);
            assertEquals(0, Hud.ringLeft);
            putOn(s, "port", 0);
            assertInstanceOf(WinMenu.class, s.scenes);
        });
    }

    @Test
    void withControlOnTiltMovesTheBall() throws Exception {
        gl(() -> {
            // Control is turned on before the level opens, so this level uses tilt.
            game.updatePrefs.updateControl(true);
            s = openLevel(1);
            fakeInput();
            frames(30);
            // With no tilt, the resting ball does not move.
            assertEquals(0, ball().getLinearVelocity().x);
            tiltY = 5;
            frames(10);
            assertTrue(ball().getLinearVelocity().x > 1);
        });
    }
}
