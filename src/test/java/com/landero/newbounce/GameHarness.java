package com.landero.newbounce;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.landero.newbounce.Ads.DesktopAdsController;
import com.landero.newbounce.Screens.MenuScreen;
import com.landero.newbounce.Screens.PlayScreen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Base of the tests: one game for the whole test run, in a real window, driven on its GL thread; its preferences
 * live in a temporary folder, and each test ends with music, sound and control off and the real input back.
 */
public class GameHarness {
    /**
     * One game serves every test class, because start returns it at once once it is set.
     */
    public static Bounce game;
    /**
     * Counts every ad request the game makes; tests compare it before and after a click.
     */
    public static int adsAsked;
    public static String firstScreen;
    public static long menuAfterMillis;
    /** What the tilt and key input that tests hand the game report. */
    public static float tiltY;
    public static int justPressed = -1;
    public static String prefsDir;
    private static Input realInput;

    /**
     * This runs for each test class, but only the first call to start launches the game.
     */
    @BeforeAll
    static void startGame() throws Exception {
        start();
    }

    @AfterEach
    void settingsOff() throws Exception {
        // All of this runs on the GL thread, so each test starts with music, sound and control
        // off.
        gl(() -> {
            game.updatePrefs.updateMusic(false);
            game.updatePrefs.updateSound(false);
            game.updatePrefs.updateControl(false);
            // The real input is put back only if fakeInput replaced it in this test.
            if (realInput != null) Gdx.input = realInput;
            realInput = null;
            tiltY = 0;
            justPressed = -1;
        });
    }

    /**
     * Synchronized so that two test classes starting together cannot launch two applications.
     */
    public static synchronized Bounce start() throws Exception {
        if (game != null) return game;
        // Preferences go to a fresh temporary folder, so a test run never reads or writes the
        // player's own settings.
        prefsDir = java.nio.file.Files.createTempDirectory("bounce-prefs").toString() + "/";
        // Each request is counted, then passed on to the desktop controller.
        game = new Bounce(then -> { adsAsked++; new DesktopAdsController().showInterstitialAd(then); });
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(Bounce.V_WIDTH * 2, Bounce.V_HEIGHT * 2);
        config.setPreferencesConfig(prefsDir, Files.FileType.Absolute);
        // Lwjgl3Application runs its loop inside the constructor until the window closes, so it
        // gets a thread of its own. It is a daemon thread so the test JVM can still exit.
        Thread thread = new Thread(() -> new Lwjgl3Application(game, config));
        thread.setDaemon(true);
        thread.start();
        long t0 = System.currentTimeMillis();
        while (firstScreen == null) {
            Thread.sleep(20);
            // Gdx.app stays null until the application on the other thread sets it. This records
            // the first screen shown, for StartTest.
            if (Gdx.app != null && game.getScreen() != null) firstScreen = game.getScreen().getClass().getSimpleName();
        }
        while (!(run(() -> game.getScreen()) instanceof MenuScreen)) Thread.sleep(20);
        // Time from launch until the menu shows; StartTest expects at least 2000 ms.
        menuAfterMillis = System.currentTimeMillis() - t0;
        return game;
    }

    /** Runs the call on the GL thread and hands back its result or its failure. */
    public static <T> T run(Callable<T> call) throws Exception {
        CompletableFuture<T> future = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                // Throwable is caught so that assertion failures, which are Errors, also reach the
                // waiting test.
                future.complete(call.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        try {
            // Waits at most 60 seconds; after that a TimeoutException is thrown.
            return future.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // The cause is unwrapped so the test fails with the original assertion error or
            // exception.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    /**
     * Unlike Runnable, a Step may throw checked exceptions.
     */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs the steps on the GL thread, so that the game moves on only as they say. */
    public static void gl(Step step) throws Exception {
        // The steps run inside one posted runnable, so no ordinary frame renders between them.
        run(() -> {
            step.run();
            return null;
        });
    }

    /**
     * Must be called on the GL thread. Each frame uses a fixed delta of 1/60 s, and the screen is
     * read again each time, so a screen change mid-loop renders the new screen.
     */
    public static void frames(int n) {
        for (int i = 0; i < n; i++) game.getScreen().render(1 / 60f);
    }

    public static PlayScreen openLevel(int level) {
        PlayScreen screen = new PlayScreen(game, level);
        game.setScreen(screen);
        return screen;
    }

    public static MapObject[] objects(PlayScreen screen, String layer) {
        // Throws NullPointerException if the map has no layer with that name.
        return screen.getMap().getLayers().get(layer).getObjects().getByType(MapObject.class).toArray(MapObject.class);
    }

    public static Rectangle rect(PlayScreen screen, String layer, int index) {
        // Throws ClassCastException if that object is not a rectangle.
        return ((RectangleMapObject) objects(screen, layer)[index]).getRectangle();
    }

    /** Puts the ball, at rest, on the point given in map pixels. */
    public static void put(PlayScreen screen, float x, float y) {
        // There are 60 map pixels to a world unit: 300 px becomes 5.0. The body is woken so that a
        // body asleep at rest still responds.
        screen.player.body.setTransform(x / 60f, y / 60f, 0);
        screen.player.body.setLinearVelocity(0, 0);
        screen.player.body.setAwake(true);
    }

    /** Puts the ball on the middle of a rectangle of the layer, and lets two frames run. */
    public static void putOn(PlayScreen screen, String layer, int index) {
        Rectangle r = rect(screen, layer, index);
        // A Tiled rectangle's x and y are its lower left corner.
        put(screen, r.x + r.width / 2, r.y + r.height / 2);
        frames(2);
    }

    /** Takes every ring, then touches the port. */
    public static void win(PlayScreen screen) {
        // The ring count is read again on every pass of the loop.
        for (int i = 0; i < objects(screen, "ring").length; i++) putOn(screen, "ring", i);
        putOn(screen, "port", 0);
    }

    public static Stage stage() {
        // Throws ClassCastException if the current input processor is not a Stage.
        return (Stage) Gdx.input.getInputProcessor();
    }

    /** Puts a finger down on the actor's centre on the screen, as a player would. */
    public static void touchDown(Actor actor) {
        Vector2 v = centre(actor);
        // Stage.touchDown takes screen coordinates, so the centre is converted first.
        actor.getStage().touchDown((int) v.x, (int) v.y, 0, Input.Buttons.LEFT);
    }

    public static void touchUp(Actor actor) {
        Vector2 v = centre(actor);
        actor.getStage().touchUp((int) v.x, (int) v.y, 0, Input.Buttons.LEFT);
    }

    private static Vector2 centre(Actor actor) {
        return actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    }

    public static void click(Actor actor) {
        touchDown(actor);
        touchUp(actor);
    }

    /** Every image on the stage drawn from images/ + name. */
    public static List<Image> images(Stage stage, String name) {
        List<Image> found = new ArrayList<>();
        collect(stage.getRoot(), name, found);
        return found;
    }

    private static void collect(Group group, String name, List<Image> found) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
                // Assumes every image texture was loaded from a file; the path must equal
                // "images/" + name exactly.
                FileTextureData data = (FileTextureData) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().getTextureData();
                if (data.getFileHandle().path().equals("images/" + name)) found.add((Image) actor);
            }
            // Nested groups, such as tables, are searched too.
            if (actor instanceof Group) collect((Group) actor, name, found);
        }
    }

    public static Image image(String name) {
        // Throws IndexOutOfBoundsException if no such image is on the stage.
        return images(stage(), name).get(0);
    }

    /** Hands the game an input that reports the tilt and the just-pressed key set here. */
    public static void fakeInput() {
        // The real input is kept so that settingsOff can restore it.
        Input real = realInput = Gdx.input;
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class[]{Input.class}, (p, m, a) -> {
            if (m.getName().equals("getAccelerometerY")) return tiltY;
            // The key code arrives boxed. The default of -1 matches no key, so nothing reads as
            // just pressed.
            if (m.getName().equals("isKeyJustPressed")) return a[0].equals(justPressed);
            // All other calls go to the real input.
            return m.invoke(real, a);
        });
    }
}
