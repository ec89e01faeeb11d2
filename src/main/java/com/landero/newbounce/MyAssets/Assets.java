/*
 * Owns the game's loaded media. The constructor builds the menu skin and the background image as
 * static fields, then queues the music track and the ball and ring atlases and blocks until they
 * load. Lookups build paths from a bare name, so play("music1") reads music/music1.ogg. dispose
 * frees the skin and every asset the manager holds.
 */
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

public class Assets implements Disposable {

    private AssetManager manager;
    public static Image background;
    public static Skin skin;

    public Assets() {
        skin = new Skin(Gdx.files.internal("ui/menuSkin.json")
                , new TextureAtlas(Gdx.files.internal("ui/button.atlas")));
        background = new Image(new Texture(Gdx.files.internal("images/back.png")));
        manager = new AssetManager();
        loadMusic();
    }

    /**
     * Advances loading by one step and returns true once the queue is empty. The constructor
     * already finished loading, so this returns true at once unless something else queued more.
     */
    public boolean isUpdated() {
        return manager.update();
    }

    public void loadMusic() {
        manager.load("music/music1.ogg", Music.class);
        manager.load("sprites/ball.atlas", TextureAtlas.class);
        manager.load("sprites/ring.atlas", TextureAtlas.class);
        manager.finishLoading();
    }

    public Music play(String name) {
        // AssetManager.get throws if the named track was never loaded.
        return manager.get("music/" + name + ".ogg", Music.class);
    }

    /**
     * Sounds are not queued in loadMusic, so each one is loaded on its first use.
     */
    public Sound play_son(String name) {
        String path = "music/" + name + ".ogg";
        if (!manager.isLoaded(path, Sound.class)) {
            manager.load(path, Sound.class);
            manager.finishLoadingAsset(path);
        }
        return manager.get(path, Sound.class);
    }

    public TextureAtlas getAtlas(String name) {
        return manager.get("sprites/" + name + ".atlas", TextureAtlas.class);
    }


    @Override
    public void dispose() {
        skin.dispose();
        manager.dispose();
    }
}
