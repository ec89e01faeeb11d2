/*
 * Checks what start-up recorded: a LoadingScreen came first, and the menu appeared no sooner than
 * two seconds later.
 */
package com.landero.newbounce;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest extends GameHarness {
    @Test
    void opensOnTheSplashThenShowsTheMenuAfterTwoSeconds() throws Exception {
        assertEquals("LoadingScreen", firstScreen);
        assertTrue(menuAfterMillis >= 2000, "menu after " + menuAfterMillis + " ms");
    }
}
