package com.landero.newbounce.MyAssets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

/**
 * Owns the AssetManager, the shared Skin and the background image; dispose() releases the skin and
 * every managed asset.
 */
public class Assets implements Disposable {

    private AssetManager manger;
    public static Image background;
    public static Skin skin;

    /**
     * The skin and background are loaded directly and stored in static fields, so a second Assets
     * instance replaces the first instance's ones.
     */
    public Assets() {
        skin = new Skin(Gdx.files.internal("ui/menuSkin.json")
                , new TextureAtlas(Gdx.files.internal("ui/button.atlas")));
        background = new Image(new Texture(Gdx.files.internal("images/back.png")));
        manger = new AssetManager();
        loadMusic();
    }

    public boolean isUpdated() {
        return manger.update();
    }

    public void loadMusic() {
        manger.load("music/music1.ogg", Music.class);
        manger.load("sprites/ball.atlas", TextureAtlas.class);
        manger.load("sprites/ring.atlas", TextureAtlas.class);
        // finishLoading blocks until the music and atlases are ready, so the get calls below work
        // right after construction.
        manger.finishLoading();
    }

    /**
     * Only paths queued in loadMusic can be fetched; any other name throws from AssetManager.get.
     */
    public Music play(String ch) {
        return manger.get("music/" + ch + ".ogg", Music.class);
    }

    /**
     * Sounds are not queued in loadMusic, so each one is loaded on its first use.
     */
    public Sound play_son(String ch) {
        String path = "music/" + ch + ".ogg";
        if (!manger.isLoaded(path, Sound.class)) {
            manger.load(path, Sound.class);
            manger.finishLoadingAsset(path);
        }
        return manger.get(path, Sound.class);
    }

    public TextureAtlas getAtlas(String ch) {
        return manger.get("sprites/" + ch + ".atlas", TextureAtlas.class);
    }


    @Override
    public void dispose() {
        // The background texture is not freed here.
        skin.dispose();
        manger.dispose();
    }
}
