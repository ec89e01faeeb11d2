/*
 * Game-over overlay. It flags the play screen as paused and shows the lose image above a replay
 * button. A click tears down the screen, requests an ad and starts the same level anew.
 */
package com.landero.newbounce.Scenes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class OverMenu extends Scenes {

    public OverMenu(final Bounce game, final PlayScreen screen) {
        super(game, screen);
        screen.isPaused=true;
        Image restartButton = new Image(new Texture("images/replay.png"));
        restartButton.setSize(50, 50);
        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The level is read before screen.dispose so the new PlayScreen can be built from
                // it.
                int level = screen.level;
                screen.dispose();
                Bounce.showAds();
                game.setScreen(new PlayScreen(game, level));
                // The overlay's own stage is freed only after the new screen is in place.
                OverMenu.this.dispose();
            }
        });
        table.clear();
        table.add(getImage("lose.png"));
        table.row();
        table.add(restartButton).size(restartButton.getWidth(), restartButton.getHeight());
        stage.addActor(table);
    }

}
