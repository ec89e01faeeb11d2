/*
 * Base for the menu-style screens. Each builds a FitViewport stage on the shared batch, takes over
 * input and adds the shared background image. Three full-screen tables anchored top, centre and
 * bottom are ready for subclasses to fill in their constructors. show() adds the tables to the
 * stage, render() clears, updates and draws it, and dispose() frees only the stage.
 */
package com.landero.newbounce.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.MyAssets.Assets;

public abstract class Screens implements Screen {
    /**
     * SIZE_UP is the normal size of an image button and SIZE_DOWN its size while pressed.
     */
    protected final int SIZE_DOWN =48;
    protected final int SIZE_UP =50;
    protected Bounce myGame;
    protected Viewport viewport;
    protected Stage stage;
    protected Table table;
    protected Table table1;
    protected Table table2;

    public Screens(Bounce game){
        myGame =game;
        viewport=new FitViewport(Bounce.V_WIDTH, Bounce.V_HEIGHT,new OrthographicCamera());
        stage=new Stage(viewport,myGame.batch);
        // Input is taken over at construction, so building the next screen moves input to its
        // stage before setScreen is called.
        Gdx.input.setInputProcessor(stage);

        table=new Table().top().padTop(14);
        table1=new Table().center().padTop(80).padBottom(80);
        table2=new Table().bottom().padBottom(60);

        table.setFillParent(true);
        table1.setFillParent(true);
        table2.setFillParent(true);

        table.clear();
        table1.clear();
        table2.clear();
        stage.clear();


        // Assets.background is one shared Image; adding it here takes it off any earlier screen's
        // stage, as an actor has a single parent.
        Image back= Assets.background;
        back.setFillParent(true);
        stage.addActor(back);
    }
    public Image getImage(String fileName){
        // Each call loads a new Texture from images/.
        Texture texture=new Texture(Gdx.files.internal("images/"+fileName));
        return new Image(texture);
    }
    @Override
    public void show() {
        // The tables are added in show(), after the background, so they draw on top of it and hold
        // whatever the constructor put in them.
        stage.addActor(table);
        stage.addActor(table1);
        stage.addActor(table2);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.16f, 0.176f, 0.082f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The viewport is applied before drawing so the stage uses its fitted area after a resize.
        viewport.apply();

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();

    }
}
