/*
 * Builds a grid of sixteen numbered level buttons in the centre table, four per row, and fades the
 * stage in over one second. Levels up to Bounce.level_now use the "unlocked" skin style and the
 * rest use "locked". A click opens a PlayScreen for that level only when it is unlocked.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.MyAssets.Assets;

public class LevelScreen extends Screens {
    final int H = 48;
    final int W = 48;
    public LevelScreen(Bounce game) {
        super(game);

        // i runs from 0 to 15 and gives levels 1 to 16; a new row starts at i = 0, 4, 8 and 12, so
        // the rows are 1-4, 5-8, 9-12 and 13-16.
        for (int i = 0; i <=  15; i++) {
            if (i % 4 == 0) table1.row();
            if (i + 1 <= Bounce.level_now)
                table1.add(createButton(i+1, "unlocked")).size(W, H).pad(4);
            else {
                table1.add(createButton(i+1, "locked")).size(W, H).pad(4);
            }
        }

        // Alpha is set to 0 first, so fadeIn(1) goes from invisible to opaque.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1)));
    }

    private TextButton createButton(final int nbr, String style) {
        final TextButton button = new TextButton("" + nbr, Assets.skin, style);
        button.setSize(W, H);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Bounce.level_now is checked again at click time, so a locked button does nothing
                // when pressed.
                if (nbr <= Bounce.level_now) {
                    myGame.setScreen(new PlayScreen(myGame, nbr));

                }
            }
        });
        return button;
    }
}
