/*
 * Root game object. create builds the shared SpriteBatch, the Assets loader and the preferences
 * helper, reads the saved level into the static level_now, then opens the loading screen. The ad
 * hook and the current level are static, so scene classes reach them without the game object.
 * dispose frees the batch and the assets before the base Game does its own cleanup.
 */
package com.landero.newbounce;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.landero.newbounce.Ads.AdsController;
import com.landero.newbounce.MyAssets.Assets;
import com.landero.newbounce.Screens.LoadingScreen;
import com.landero.newbounce.Tools.UpdatePrefs;

public class Bounce extends Game {

    /**
     * Collision category flags with one bit each, so they combine with bitwise OR; NOTHING_BIT is
     * 0 and sets none.
     */
    public static final short GROUND_BIT = 1;
    public static final short RING_BIT = 2;
    public static final short BALL_BIT = 4;
    public static final short PINGEL_BIT = 8;
    public static final short PORT_BIT = 16;
    public static final short LIFE_BIT = 32;
    public static final short FLASH_BIT = 64;
    public static final short WATTER_BIT = 128;
    public static final short REMEMBER_BIT = 256;
    public static final short MBIG_BIT = 512;
    public static final short MSMALL_BIT = 1024;
    public static final short NOTHING_BIT = 0;
    public static final int V_WIDTH = 527;
    public static final int V_HEIGHT = 310;
    public static final float PPM = 60;
    public static final float AllLevel = 7f;


    public static AdsController adsController;
    public SpriteBatch batch;
    public Assets mg;
    public UpdatePrefs updatePrefs;
    public static int level_now;

    public Bounce(AdsController adsController) {
        Bounce.adsController = adsController;
    }

    /**
     * Passes an empty callback, so any follow-up work belongs to the caller.
     */
    public static void showAds() {
        adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        mg = new Assets();
        updatePrefs = new UpdatePrefs();
        level_now = updatePrefs.getLevel();

        setScreen(new LoadingScreen(this));
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {
        batch.dispose();
        mg.dispose();
        super.dispose();
    }
}
