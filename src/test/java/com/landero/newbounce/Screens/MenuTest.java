package com.landero.newbounce.Screens;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.GameHarness;
import com.landero.newbounce.MyAssets.Assets;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The menu screens, clicked through their stages as a player would. */
class MenuTest extends GameHarness {

    private static <T extends Actor> List<T> all(Class<T> type, Screens screen) {
        List<T> found = new ArrayList<>();
        for (Actor a : screen.table1.getChildren()) if (type.isInstance(a)) found.add(type.cast(a));
        return found;
    }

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

    @Test
    void settingsShowAndStoreTheThreePreferences() throws Exception {
        gl(() -> {
            game.updatePrefs.updateMusic(true);
            game.updatePrefs.updateSound(false);
            game.updatePrefs.updateControl(true);
            SettingScreen settings = new SettingScreen(game);
            show(settings);
            List<CheckBox> boxes = all(CheckBox.class, settings);
            assertEquals(List.of(true, false, true), List.of(boxes.get(0).isChecked(), boxes.get(1).isChecked(), boxes.get(2).isChecked()));
            for (CheckBox box : boxes) click(box);
            click(image("return.png"));
            assertInstanceOf(MenuScreen.class, game.getScreen());
        });
        Preferences stored = new Lwjgl3Preferences(new Lwjgl3FileHandle(new File(prefsDir, "bou_nce_Prefs"), Files.FileType.Absolute));
        assertFalse(stored.getBoolean("music"));
        assertTrue(stored.getBoolean("sound"));
        assertFalse(stored.getBoolean("control"));
    }

    @Test
    void aLevelPlaysMusicOnlyWithMusicAndSoundOn() throws Exception {
        gl(() -> {
            game.updatePrefs.updateMusic(true);
            assertNull(openLevel(1).music);
            game.updatePrefs.updateSound(true);
            assertEquals(0.5f, openLevel(1).music.getVolume());
            game.updatePrefs.updateMusic(false);
            assertNull(openLevel(1).music);
        });
    }

    @Test
    void theLevelScreenUnlocksLevelsUpToTheProgress() throws Exception {
        int saved = Bounce.level_now;
        try {
            gl(() -> {
                Bounce.level_now = 3;
                LevelScreen levels = new LevelScreen(game);
                show(levels);
                List<TextButton> buttons = all(TextButton.class, levels);
                assertEquals(16, buttons.size());
                for (TextButton button : buttons) {
                    int n = Integer.parseInt(button.getText().toString());
                    assertSame(Assets.skin.get(n <= 3 ? "unlocked" : "locked", TextButton.TextButtonStyle.class), button.getStyle());
                }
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
            click(all(TextButton.class, wait).get(0));
            assertEquals(1, ((PlayScreen) game.getScreen()).level);
            wait = new WaitScreen(game);
            show(wait);
            click(all(TextButton.class, wait).get(1));
            assertInstanceOf(MenuScreen.class, game.getScreen());
        });
    }
}
