/*
 * Starts the game on desktop in a window titled Bounce, twice the virtual width and height, with
 * an ads controller that logs each request and then runs its follow-up at once.
 */
package com.landero.newbounce.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.landero.newbounce.Ads.DesktopAdsController;
import com.landero.newbounce.Bounce;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Bounce");
        config.setWindowedMode(Bounce.V_WIDTH * 2, Bounce.V_HEIGHT * 2);
        new Lwjgl3Application(new Bounce(new DesktopAdsController()), config);
    }
}
