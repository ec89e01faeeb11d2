package com.landero.newbounce.Scenes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;
import com.landero.newbounce.Screens.WaitScreen;

public class WinMenu extends Scenes {
    public WinMenu(final Bounce game, final PlayScreen screen){
        super(game, screen);

        Image nextButton =new Image(new Texture("images/next.png"));
        nextButton.setSize(50, 50);
        nextButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The next level is read before the play screen is disposed; levels above the last
                // go to the wait screen instead of a new play screen.
                int level=screen.level+1;
                 screen.dispose();
                 Bounce.showAds();
                // Only levels up to the last are saved as progress, so finishing the last level
                // never stores the one after it.
                if(level<=Bounce.AllLevel) {
                    game.updatePrefs.updateLevel(level);
                    game.setScreen(new PlayScreen(game, level));
                }else{
                    game.setScreen(new WaitScreen(game));
                }
                    dispose();


            }
        });

        Image restartButton= new Image(new Texture("images/replay.png"));
        restartButton.setSize(50,50);
        restartButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                super.clicked(event, x, y);
                // The same level number is reloaded, so a restart never touches saved progress.
                int level= screen.level;
                screen.dispose();
                game.setScreen(new PlayScreen(game,level));
                dispose();


            }
        });


        // Clears the table before the win image and buttons are stacked in rows.
        table.clear();
        table.add(getImage("won.png"));
        table.row();
        table.add(nextButton).size(nextButton.getWidth(), nextButton.getHeight()).pad(4);
        table.row();
        table.add(restartButton).size(restartButton.getWidth(), restartButton.getHeight()).pad(4);

        stage.addActor(table);

    }

}
