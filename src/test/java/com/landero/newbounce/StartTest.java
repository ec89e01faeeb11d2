package com.landero.newbounce;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {
    @Test
    void opensOnTheSplashThenShowsTheMenuAfterTwoSeconds() throws Exception {
        GameHarness.start();
        assertEquals("LoadingScreen", GameHarness.firstScreen);
        assertTrue(GameHarness.menuAfterMillis >= 2000, "menu after " + GameHarness.menuAfterMillis + " ms");
        for (String name : new String[]{"title.png", "setting.png", "play.png", "exit.png"})
            assertEquals(1, GameHarness.run(() -> GameHarness.images(GameHarness.stage(), name).size()), name);
    }
}
