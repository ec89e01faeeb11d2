/*
 * Runs one level. It loads level/levelN.tmx, builds the Box2D world through B2WorldCreator, and
 * places the Ball and the camera. Each frame it applies controller input, steps physics, follows
 * the ball and draws the map, rings, ball and the current overlay scene. The overlay starts as
 * PauseButton; isLose and isWon swap it for OverMenu or WinMenu once lives or rings reach zero.
 * The set flag makes that swap happen only once and then stops updates.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Scenes.Controller;
import com.landero.newbounce.Scenes.Hud;
import com.landero.newbounce.Scenes.OverMenu;
import com.landero.newbounce.Scenes.PauseButton;
import com.landero.newbounce.Scenes.Scenes;
import com.landero.newbounce.Scenes.WinMenu;
import com.landero.newbounce.Sprites.Player.Ball;
import com.landero.newbounce.Sprites.TileObjects.Ring;
import com.landero.newbounce.Tools.B2WorldCreator;
import com.landero.newbounce.Tools.CameraStyle;
import com.landero.newbounce.Tools.WorldContactListener;

public class PlayScreen implements Screen {
    public boolean isPaused;
    public Controller controller;
    public boolean isLose;
    public boolean isWin;
    /**
     * Latches once the level ends, so a second end scene is never built and render keeps isPaused
     * true from then on.
     */
    public boolean set;
    public float levelWidth =0,levelHeight=0;
    public Sound sound;
    public float x,y;
    /**
     * Limit on horizontal speed used by handleInput; the Z and A keys change it by 0.1.
     */
    private float max=5.2f, timer =0;
    public float startX;
    public float startY;
    public float width;
    public float height;
    /**
     * Read after B2WorldCreator has run, so whatever it holds then becomes the ball's start and
     * the camera's first position.
     */
    public Vector2  lastPos = new Vector2();
    private Bounce game;
    public int level;
    public OrthographicCamera gameCam;
    private Viewport gamePort;
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;
    private World world;
    public B2WorldCreator creator;
    public Scenes scenes;
    public Ball player;
    private Box2DDebugRenderer b2dr;

    public boolean isMusicAllow, isSoundAllow;
    public Music music;

    public PlayScreen(Bounce game, int level){
        this.game=game;
        this.level=level;
        gameCam=new OrthographicCamera();
        // The viewport is half the camera size in both directions.
        gamePort=new StretchViewport(Bounce.V_WIDTH / Bounce.PPM, Bounce.V_HEIGHT / Bounce.PPM);
        TmxMapLoader mapLoader=new TmxMapLoader();
        map=mapLoader.load("level/level"+level+".tmx");
        // A scale of 1/PPM maps PPM pixels of the map to one world unit.
        renderer=new OrthogonalTiledMapRenderer(map, 1/Bounce.PPM);
        // The camera covers twice V_WIDTH and V_HEIGHT in world units.
        gameCam.setToOrtho(false,Bounce.V_WIDTH * 2 / Bounce.PPM, Bounce.V_HEIGHT * 2 / Bounce.PPM);
        MapProperties properties=map.getProperties();
        // The TMX width and height properties are counts of tiles, not pixels.
        levelWidth =properties.get("width", Integer.class);
        levelHeight=properties.get("height", Integer.class);
        // Half the camera size is the lowest centre position that keeps the left and bottom edges
        // at 0; it is the lower camera bound.
        startX=gameCam.viewportWidth/2;
        startY=gameCam.viewportHeight/2;
        // Camera bound from a 62 pixel tile size against the PPM unit scale; for a 100 tile
        // map, (6200 - 8.78*60)/60 is about 94.55.
        width=((levelWidth *62f)-startX*Bounce.PPM)/Bounce.PPM;
        height=((levelHeight*62f)-startY*Bounce.PPM)/Bounce.PPM;

        // Gravity points down at 9.8; true lets resting bodies sleep.
        world=new World(new Vector2(0,-9.8f), true);
        // Ring.rings is static, so it is emptied before the creator fills it; ringLeft then counts
        // only this level's rings.
        Ring.rings.clear();

        creator=new B2WorldCreator(this);
        Hud.ringLeft = Ring.rings.size();
        // Lives are set once when the level opens, not by each new Hud.
        Hud.lifeLeft = 3;

        // PauseButton is the overlay during play until a win or a loss replaces it.
        scenes=new PauseButton(game,this);
        world.setContactListener(new WorldContactListener());
        player= new Ball(this,lastPos.x,lastPos.y);
        CameraStyle.samePosCamera(gameCam, lastPos);
        b2dr=new Box2DDebugRenderer();
        isMusicAllow=game.updatePrefs.isMusicAllow();
        isSoundAllow=game.updatePrefs.isSoundAllow();


        // music only starts when both music and sound are enabled
        if(isSoundAllow && isMusicAllow) {
            music = game.mg.play("music1");
            music.setLooping(true);
            music.setVolume(0.5f);
            music.play();
        }

    }

    public Bounce getGame() {
        return game;
    }

    public World getWorld() {
        return world;
    }

    public TiledMap getMap() {
        return map;
    }
   /**
    * Builds OverMenu once lives reach 0; the old scene is disposed before the new one replaces it.
    */
   public void isLose(){
        if(!set && Hud.lifeLeft==0){
            if(isMusicAllow && music != null)
                            music.stop();
            set=true;
            scenes.dispose();
            scenes= new OverMenu(game, this);

        }
    }

    public void isWon(){
        if(!set&&Hud.ringLeft==0){
            if(isMusicAllow && music != null)
                music.stop();
            set=true;
            scenes.dispose();
            scenes=new WinMenu(game,this);

        }
    }
    public void pauseMusic(){
        if(isMusicAllow && music != null)
            music.setVolume(0.1f);
    }

    public void playMusic(){
        if(isMusicAllow && music != null)
            music.setVolume(0.5f);
    }

    public void pauseSound(){
        if(isSoundAllow && sound != null)
        sound.pause();
    }
    /**
     * Lowers the music to 0.1, pauses the previous sound, then keeps and plays the new one, so
     * only the latest sound can be paused later.
     */
    public void playSound(String soundName)
    {
        if(isSoundAllow) {
            pauseMusic();
            pauseSound();
            sound =game.mg.play_son(soundName);
            sound.play();
        }
    }
    private void updateSprites(float dt) {
        player.update(dt);
    }
    private void drawSprites(Batch batch) {
         // Ring back halves are drawn before the ball and ring fronts after it, so the ball
         // appears to pass through a ring.
         for (Ring ring : Ring.rings) {
          ring.flipSide.draw(batch);
      }
        player.draw(batch);
        for (Ring ring : Ring.rings) {
            ring.draw(batch);
        }
    }


    private void handleInput() {



        if(Gdx.input.isKeyJustPressed(Input.Keys.Z))
        {  max+=0.1f;
            Gdx.app.log("","max"+ max);}

        if(Gdx.input.isKeyJustPressed(Input.Keys.A))
        { max-=0.1f;
            Gdx.app.log("","max"+ max);}




            if(!player.ballIsDead) {
                // A jump is allowed only while vertical velocity is exactly 0, for example when
                // resting on ground.
                if (controller.isUpActive() && player.body.getLinearVelocity().y == 0)
                    player.body.applyLinearImpulse(new Vector2(0, 16f), player.body.getWorldCenter(), true);
            // Left and right impulses apply only when isControlAllow() returns false.
            if(!game.updatePrefs.isControlAllow()) {
                // Impulses stop once x velocity passes max, so the speed can overshoot max by at
                // most one impulse.
                if (controller.isRightPressed() && player.body.getLinearVelocity().x <= max)
                    player.body.applyLinearImpulse(new Vector2(2, 0), player.body.getWorldCenter(), true);

                if (controller.isLeftPressed() && player.body.getLinearVelocity().x >= -max)
                    player.body.applyLinearImpulse(new Vector2(-2, 0), player.body.getWorldCenter(), true);
            }
            }
    }
    public void cameraUpdate(){
        // The camera first eases toward the ball, then is clamped between startX/startY and
        // width/height.
        CameraStyle.smouthCamera(gameCam, player.body.getPosition());
        CameraStyle.boundry(gameCam,startX,startY, width,height);

    }
    private void update(float dt){
        if(!isPaused) {
            handleInput();
            // The physics step is a fixed 1/60 second whatever dt is, with 6 velocity and 2
            // position iterations.
            world.step(1 / 60f, 6, 2);
            updateSprites(dt);
            cameraUpdate();
            renderer.setView(gameCam);
        }
    }
    @Override
    public void show() {

    }



      @Override
    public void render(float delta) {
          // After a win or loss, input, physics and camera freeze, but the map, sprites and the
          // end scene keep drawing.
          if (set) isPaused = true;
        update(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The GL viewport is reset to the whole window before the map is drawn.
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        renderer.render();

        game.batch.setProjectionMatrix(gameCam.combined);

        game.batch.begin();
        drawSprites(game.batch);
        game.batch.end();

        scenes.draw();

        // Rendering is non-continuous, so this request keeps frames coming during play; while
        // paused, frames come only on input or other requests.
        if(!isPaused)Gdx.graphics.requestRendering();


    }

    @Override
    public void resize(int width, int height) {
          // The overlay scene is resized too, so its buttons keep their layout.
          gamePort.update(width, height);
          scenes.resize(width,height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
          map.dispose();
          renderer.dispose();
          world.dispose();
          scenes.dispose();
          b2dr.dispose();

          // Music exists only when it was created in the constructor, so it is disposed under the
          // same checks.
          if(isMusicAllow && music != null)
          music.dispose();


    }
}
