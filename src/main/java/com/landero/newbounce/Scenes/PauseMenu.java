/*
 * Pause overlay with quit, resume and replay buttons in one row. Building it pauses the music and
 * flags the play screen as paused. Resume unpauses and restores the play overlay, replay rebuilds
 * the same level, and quit returns to the menu screen. Each handler disposes this overlay last.
 */
package com.landero.newbounce.Scenes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.MenuScreen;
import com.landero.newbounce.Screens.PlayScreen;

public class PauseMenu extends Scenes {

    public PauseMenu(final Bounce game, final PlayScreen screen) {
        super(game, screen);
        screen.pauseMusic();
        screen.isPaused = true;
        Image resumeButton = new Image(new Texture("images/play.png"));
        resumeButton.setSize(SIZE_DOWN, SIZE_DOWN);
        resumeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                screen.isPaused = false;
                screen.playMusic();
                // A fresh PauseButton is built on resume, which makes new Controller and Hud
                // objects; the Hud shows the lives as they stand.
                screen.scenes = new PauseButton(game, screen);
                // The menu's stage is freed after PauseButton has made its own stage the input
                // processor.
                PauseMenu.this.dispose();
            }
        });
        Image restartButton = new Image(new Texture("images/replay.png"));
        restartButton.setSize(SIZE_DOWN, SIZE_DOWN);
        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The level is saved before screen.dispose so the new PlayScreen opens the same
                // one. Unlike OverMenu, no ad is requested here.
                int level = screen.level;
                screen.dispose();
                game.setScreen(new PlayScreen(game, level));
                PauseMenu.this.dispose();
            }
        });
        Image quitButton = new Image(new Texture("images/return.png"));
        quitButton.setSize(SIZE_DOWN, SIZE_DOWN);
        quitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The play screen is freed before the menu screen replaces it.
                screen.dispose();
                game.setScreen(new MenuScreen(game));
                PauseMenu.this.dispose();
            }
        });

        // Each cell expands across the width, which spaces the three buttons evenly along one row.
        table.clear();
        table.add(quitButton).expandX().size(quitButton.getWidth(), quitButton.getHeight());
        table.add(resumeButton).expandX().size(resumeButton.getWidth(), resumeButton.getHeight());
        table.add(restartButton).expandX().size(restartButton.getWidth(), restartButton.getHeight());

    }
}
