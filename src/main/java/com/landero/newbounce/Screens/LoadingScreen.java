/*
 * Shows a full-screen splash image until more than two seconds have passed and
 * myGame.mg.isUpdated() returns true, then opens the menu and switches to on-demand rendering.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.landero.newbounce.Bounce;

public class LoadingScreen extends Screens  {
    float timer=0;

    public LoadingScreen(Bounce game) {
        super(game);

        Image landero= new Image(new Texture("images/landero.png"));
        landero.setFillParent(true);
        stage.addActor(landero);
    }
    @Override
    public void render(float delta) {
        super.render(delta);
        timer+=delta;
       if(timer>2) {
           if(myGame.mg.isUpdated()) {
               myGame.setScreen(new MenuScreen(myGame));
               // From here on, frames are drawn only when requested or on input, so this first
               // request draws the menu.
               Gdx.graphics.setContinuousRendering(false);
               Gdx.graphics.requestRendering();
               dispose();
           }
       }
    }
}
