/*
 * Checks the menu screens by clicking their actors through the stage on the GL thread. It covers
 * the main menu's links, the settings boxes and what they store, level unlocking against the level
 * reached, the wait screen's two buttons, music on a level, and how menus and overlays fit a
 * window of another shape. The preferences test reads the saved file back from the temporary
 * folder after the GL step has ended.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.GameHarness;
import com.landero.newbounce.MyAssets.Assets;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The menu screens, clicked through their stages as a player would. */
class MenuTest extends GameHarness {

    /**
     * Collects the actors of a type from the screen's table1 in child order; the tests rely on
     * that order, such as music, sound and control for the three boxes.
     */
    private static <T extends Actor> List<T> all(Class<T> type, Screens screen) {
        List<T> found = new ArrayList<>();
        for (Actor a : screen.table1.getChildren()) if (type.isInstance(a)) found.add(type.cast(a));
        return found;
    }

    /**
     * One frame is rendered after setScreen, so the screen has drawn once before anything is
     * clicked on it.
     */
    private static void show(Screens screen) {
        game.setScreen(screen);
        frames(1);
    }

    @Test
    void theMainMenuOpensTheLevelAndSettingsScreens() throws Exception {
        gl(() -> {
            show(new MenuScreen(game));
            click(image("play.png"));
            assertInstanceOf(LevelScreen.class, game.getScreen());
            show(new MenuScreen(game));
            click(image("setting.png"));
            assertInstanceOf(SettingScreen.class, game.getScreen());
        });
    }

    /**
     * The resize is asked for on the GL thread, then polled from the test thread until the
     * reported height matches, because the new size arrives in later frames.
     */
    private static void windowSize(int width, int height) throws Exception {
        gl(() -> Gdx.graphics.setWindowedMode(width, height));
        while (run(() -> Gdx.graphics.getHeight()) != height) Thread.sleep(20);
    }

    /**
     * Reads the GL viewport left by the last render and compares it with the viewport's screen
     * box, to show drawing went into the fit box.
     */
    private static void drawnIn(Viewport viewport) {
        IntBuffer drawn = BufferUtils.newIntBuffer(16);
        Gdx.gl.glGetIntegerv(GL20.GL_VIEWPORT, drawn);
        assertEquals(List.of(viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight()),
                List.of(drawn.get(0), drawn.get(1), drawn.get(2), drawn.get(3)));
    }

    @Test
    void aWindowOfAnotherShapeDrawsMenusAndOverlaysInTheirFitBox() throws Exception {
        // The height is cut to 400 while the width stays at twice V_WIDTH, so a fit box keeps the
        // game's shape and is narrower than the window; the test expects 680 pixels.
        windowSize(Bounce.V_WIDTH * 2, 400);
        try {
            gl(() -> {
                MenuScreen menu = new MenuScreen(game);
                show(menu);
                assertEquals(680, menu.viewport.getScreenWidth());
                drawnIn(menu.viewport);
                PlayScreen level = openLevel(1);
                frames(1);
                drawnIn(level.scenes.stage.getViewport());
            });
        } finally {
            // The size is put back even when an assertion fails, because every later test shares
            // this window.
            windowSize(Bounce.V_WIDTH * 2, Bounce.V_HEIGHT * 2);
        }
    }

    @Test
    void settingsShowAndStoreTheThreePreferences() throws Exception {
        gl(() -> {
            game.updatePrefs.updateMusic(true);
            game.updatePrefs.updateSound(false);
            game.updatePrefs.updateControl(true);
            SettingScreen settings = new SettingScreen(game);
            show(settings);
            List<CheckBox> boxes = all(CheckBox.class, settings);
            // The boxes show the stored values in the order music, sound, control.
            assertEquals(List.of(true, false, true), List.of(boxes.get(0).isChecked(), boxes.get(1).isChecked(), boxes.get(2).isChecked()));
            // Each click flips its box, so the stored values should become false, true, false.
            for (CheckBox box : boxes) click(box);
            click(image("return.png"));
            assertInstanceOf(MenuScreen.class, game.getScreen());
        });
        // The values are read from the file on disk after the GL step, not from the game's
        // in-memory preferences.
        Preferences stored = new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(prefsDir, "bou_nce_Prefs"), Files.FileType.Absolute));
        assertFalse(stored.getBoolean("music"));
        assertTrue(stored.getBoolean("sound"));
        assertFalse(stored.getBoolean("control"));
    }

    @Test
    void aLevelPlaysMusicOnlyWithMusicAndSoundOn() throws Exception {
        gl(() -> {
            game.updatePrefs.updateMusic(true);
            // Music alone is not enough: with sound off, the level has no music object.
            assertNull(openLevel(1).music);
            game.updatePrefs.updateSound(true);
            PlayScreen level = openLevel(1);
            assertEquals(0.5f, level.music.getVolume());
            // Playing a sound lowers the music from 0.5 to 0.1.
            level.playSound("sound");
            assertNotNull(level.sound);
            assertEquals(0.1f, level.music.getVolume());
            game.updatePrefs.updateMusic(false);
            assertNull(openLevel(1).music);
        });
    }

    @Test
    void theLevelScreenUnlocksLevelsUpToTheProgress() throws Exception {
        // level_now is static and shared by the whole run, so it is saved here and restored in
        // finally.
        int saved = Bounce.level_now;
        try {
            gl(() -> {
                Bounce.level_now = 3;
                LevelScreen levels = new LevelScreen(game);
                show(levels);
                List<TextButton> buttons = all(TextButton.class, levels);
                // There are sixteen level buttons; those numbered up to level_now, 3, get the
                // unlocked style, and the rest get the locked style.
                assertEquals(16, buttons.size());
                for (TextButton button : buttons) {
                    int n = Integer.parseInt(button.getText().toString());
                    assertSame(Assets.skin.get(n <= 3 ? "unlocked" : "locked", TextButton.TextButtonStyle.class), button.getStyle());
                }
                // The fourth button is level 4 and is locked, so clicking it leaves the level
                // screen in place; the third opens level 3.
                click(buttons.get(3));
                assertSame(levels, game.getScreen());
                click(buttons.get(2));
                assertEquals(3, ((PlayScreen) game.getScreen()).level);
            });
        } finally {
            Bounce.level_now = saved;
        }
    }

    @Test
    void theWaitScreenReplaysLevelOneOrGoesHome() throws Exception {
        gl(() -> {
            WaitScreen wait = new WaitScreen(game);
            show(wait);
            // The first button replays level 1; on a fresh WaitScreen, the second goes back to the
            // menu.
            click(all(TextButton.class, wait).get(0));
            assertEquals(1, ((PlayScreen) game.getScreen()).level);
            wait = new WaitScreen(game);
            show(wait);
            click(all(TextButton.class, wait).get(1));
            assertInstanceOf(MenuScreen.class, game.getScreen());
        });
    }
}
