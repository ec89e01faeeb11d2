/*
 * Drives the pause, win and lose overlays of a level on the GL thread, pressing their images
 * through the stage as a touch would. Each test opens a level and brings on an overlay by putting
 * the ball on map objects. It then checks the screen that follows, the Hud counters, the music
 * volume, the saved level and how many ads were asked for.
 */
package com.landero.newbounce.Scenes;

import com.landero.newbounce.GameHarness;
import com.landero.newbounce.Screens.MenuScreen;
import com.landero.newbounce.Screens.PlayScreen;
import com.landero.newbounce.Screens.WaitScreen;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The pause menu and the win and lose overlays, clicked as a player would. */
class OverlayTest extends GameHarness {

    /**
     * One frame runs before the click, so the lookup sees the stage as the last render left it;
     * image takes the first image drawn from that file.
     */
    private static void press(String image) {
        frames(1);
        click(image(image));
    }

    private static PlayScreen screen() {
        return (PlayScreen) game.getScreen();
    }

    @Test
    void pauseStopsTheLevelAndResumeGoesOnWithTheSameLivesAndRings() throws Exception {
        gl(() -> {
            game.updatePrefs.updateMusic(true);
            game.updatePrefs.updateSound(true);
            PlayScreen s = openLevel(1);
            putOn(s, "enemy", 0);
            putOn(s, "ring", 0);
            press("pause_button.png");
            assertInstanceOf(PauseMenu.class, s.scenes);
            assertTrue(s.isPaused);
            // With music and sound on, pausing lowers the music from 0.5 to 0.1, and resume puts
            // it back to 0.5.
            assertEquals(0.1f, s.music.getVolume());
            float x = s.player.body.getPosition().x;
            frames(10);
            // Ten frames while paused must leave the ball exactly where it was.
            assertEquals(x, s.player.body.getPosition().x);
            press("play.png");
            assertFalse(s.isPaused);
            assertEquals(0.5f, s.music.getVolume());
            // One enemy hit took lives from 3 to 2 and one ring took rings from 3 to 2, and resume
            // keeps both; two lives show as one ball icon.
            assertEquals(2, Hud.lifeLeft);
            assertEquals(1, images(stage(), "ball.png").size());
            assertEquals(2, Hud.ringLeft);
            press("pause_button.png");
            press("replay.png");
            // Replay builds a new screen for the same level, with lives back at 3.
            assertNotSame(s, screen());
            assertEquals(1, screen().level);
            assertEquals(3, Hud.lifeLeft);
            press("pause_button.png");
            press("return.png");
            assertInstanceOf(MenuScreen.class, game.getScreen());
        });
    }

    @Test
    void restartOnTheLoseOverlayAsksForAnAdAndReloadsTheLevel() throws Exception {
        gl(() -> {
            PlayScreen s = openLevel(2);
            // With one life left, the first enemy touch is the last and brings on OverMenu.
            Hud.lifeLeft = 1;
            putOn(s, "enemy", 0);
            assertInstanceOf(OverMenu.class, s.scenes);
            int ads = adsAsked;
            press("replay.png");
            // Restart on the lose overlay asks for exactly one ad.
            assertEquals(ads + 1, adsAsked);
            assertNotSame(s, screen());
            assertEquals(2, screen().level);
        });
    }

    @Test
    void nextOnTheWinOverlaySavesProgressAndOpensTheNextLevel() throws Exception {
        gl(() -> {
            int ads = adsAsked;
            PlayScreen s = openLevel(1);
            win(s);
            assertInstanceOf(WinMenu.class, s.scenes);
            // Replay on the win overlay stays on level 1, keeps the saved level at 1 and asks for
            // no ad.
            press("replay.png");
            assertEquals(1, screen().level);
            assertEquals(1, game.updatePrefs.getLevel());
            assertEquals(ads, adsAsked);
            win(screen());
            // Next asks for one ad, opens level 2 and saves 2 as the level reached.
            press("next.png");
            assertEquals(ads + 1, adsAsked);
            assertEquals(2, screen().level);
            assertEquals(2, game.updatePrefs.getLevel());
            // Winning level 1 again does not lower the saved level from 2.
            win(openLevel(1));
            press("next.png");
            assertEquals(2, game.updatePrefs.getLevel());
            // After level 7, next opens the WaitScreen rather than a level, and the saved level
            // stays at 2.
            win(openLevel(7));
            press("next.png");
            assertInstanceOf(WaitScreen.class, game.getScreen());
            assertEquals(2, game.updatePrefs.getLevel());
        });
    }
}
