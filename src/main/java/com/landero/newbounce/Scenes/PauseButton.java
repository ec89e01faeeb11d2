/*
 * In-play overlay. On its stage it builds the movement controls, which it hands to the play
 * screen, then the life and ring HUD and a pause button at top right. Pressing pause marks the
 * screen paused and shrinks the button; releasing it swaps this overlay for a PauseMenu.
 */
package com.landero.newbounce.Scenes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public class PauseButton extends Scenes {

    private Hud hud;
    private Image pauseImg;
    private Controller controller;

    public PauseButton(final Bounce game, final PlayScreen screen) {
        super(game, screen);
        controller = new Controller(stage, game.updatePrefs.isControlAllow());
        screen.controller = controller;
        hud = new Hud(stage);
        pauseImg = new Image(new Texture("images/pause_button.png"));
        pauseImg.setSize(SIZE_B_UP, SIZE_B_UP);
        pauseImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                screen.isPaused = true;
                pauseImg.setSize(SIZE_B_DOWN, SIZE_B_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pauseImg.setSize(SIZE_B_UP, SIZE_B_UP);
                // This overlay's stage is freed before the PauseMenu constructor makes its own
                // stage the input processor.
                PauseButton.this.dispose();
                screen.scenes = new PauseMenu(game, screen);
            }
        });
        table.top().right();
        table.clear();
        table.add(pauseImg).size(pauseImg.getWidth(), pauseImg.getHeight()).pad(4);
    }

    @Override
    public void dispose() {
        super.dispose();
        // super.dispose has already freed the stage; the controller disposes that same stage again
        // only when the control preference is off.
        if (!game.updatePrefs.isControlAllow())
            controller.dispose();
    }
}
