/*
 * Main menu with a title image and a row of settings, play and exit image buttons. Each button
 * shrinks from SIZE_UP to SIZE_DOWN while pressed and runs its action on release: play opens
 * LevelScreen, settings opens SettingScreen, and exit quits the app. The inherited show() adds the
 * filled tables to the stage.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.landero.newbounce.Bounce;

public class MenuScreen extends Screens {

    public MenuScreen(final Bounce game) {
        super(game);
        Image play=new Image(new Texture("images/play.png"));
        play.setSize(SIZE_UP, SIZE_UP);
        // touchDown returns true, so this listener also receives the matching touchUp; the action
        // then runs on any release, even off the image.
        play.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                play.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                play.setSize(SIZE_UP,SIZE_UP);
                // The LevelScreen constructor has already pointed input at its own stage, so
                // disposing this stage afterwards leaves input working.
                myGame.setScreen(new LevelScreen(game));
                dispose();
                }
        });



        Image setting=new Image(new Texture("images/setting.png"));
        setting.setSize(SIZE_UP,SIZE_UP);

        setting.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setting.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setting.setSize(SIZE_UP, SIZE_UP);
                // Here the stage is disposed first; the SettingScreen constructor then creates a
                // new stage and takes over input.
                dispose();
                 myGame.setScreen(new SettingScreen(myGame));

            }
        });

        Image exit=new Image(new Texture("images/exit.png"));
        exit.setSize(SIZE_UP,SIZE_UP);
        exit.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exit.setSize(SIZE_DOWN,SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                exit.setSize(SIZE_UP,SIZE_UP);
                Gdx.app.exit();

            }
        });



        // The title goes in the top table at a fixed size of 410 by 80.
        table.add(getImage("title.png")).expandX().center().size(410, 80);
        table1.add(setting).expandX()
                .size(setting.getWidth(),setting.getHeight());

        // The empty cells make one row of five columns (setting, gap, play, gap, exit), and
        // expandX spreads the buttons across the width.
        table1.add();

        table1.add(play).expandX().size(play.getWidth(),play.getHeight());
        table1.add();

        table1.add(exit).expandX().size(exit.getWidth(),exit.getHeight());

    }
    @Override
    public void show(){

     super.show();

    }

    @Override
    public void dispose() {
        super.dispose();

    }
}
