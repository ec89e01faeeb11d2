/*
 * Shown after the last level is won. It holds a message label and two buttons: Replay starts level
 * 1 in a new PlayScreen, and Home returns to the menu. Each button also disposes this screen's
 * stage.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.MyAssets.Assets;

public class WaitScreen extends Screens {
    public WaitScreen(final Bounce game){
        super(game);
        TextButton replayButton= new TextButton("Replay",Assets.skin);
        replayButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                    // Replay always starts level 1; it does not read or change the saved level
                    // progress.
                    myGame.setScreen(new PlayScreen(game, 1));
                    dispose();
            }
        });

        TextButton homeButton= new TextButton("Home",Assets.skin);
        homeButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Here the stage is disposed first; the MenuScreen constructor then takes over
                // input with its own stage.
                dispose();
                myGame.setScreen(new MenuScreen(game));

            }
        });

        table.add(new Label("Game under development wait for more level coming soon", Assets.skin, "stext")).expandX().center();
        // expandY in the centre table spreads the two buttons vertically, one per row.
        table1.add(replayButton).expandY();
        table1.row();
        table1.add(homeButton).expandY();



    }
}
