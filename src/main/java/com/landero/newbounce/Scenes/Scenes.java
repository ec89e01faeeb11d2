/*
 * Base for the play screen's overlays. Each one gets its own stage on a fixed 527 by 310 fit
 * viewport that shares the game's batch, plus a fill-parent table already on the stage.
 * Constructing one makes its stage the input processor, so the newest overlay takes all input.
 * Subclasses fill the table.
 */
package com.landero.newbounce.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.newbounce.Bounce;
import com.landero.newbounce.Screens.PlayScreen;

public abstract class Scenes implements Disposable {

    protected Bounce game;
    public Stage stage;
    private Viewport viewport;
    protected Table table;
    protected PlayScreen screen;
    protected final float SIZE_B_UP = 42;
    /**
     * The pause button shrinks by 6 units, from 42 to 36, while held; menu buttons use SIZE_DOWN,
     * which is 48.
     */
    protected final float SIZE_B_DOWN = SIZE_B_UP - 6;
    protected final int SIZE_DOWN = 48, SIZE_UP = SIZE_DOWN + 2;


    public Scenes(Bounce game, PlayScreen screen) {
        this.game = game;
        this.screen = screen;
        viewport = new FitViewport(Bounce.V_WIDTH, Bounce.V_HEIGHT
                , new OrthographicCamera());
        stage = new Stage(viewport, game.batch);
        table = new Table();
        table.setFillParent(true);
        Gdx.input.setInputProcessor(stage);
        stage.addActor(table);
    }

    /**
     * Loads a new Texture from images/ on each call.
     */
    public Image getImage(String fileName) {
        Texture texture = new Texture(Gdx.files.internal("images/" + fileName));
        return new Image(texture);
    }

    public void draw() {
        // The play screen sets a full-window GL viewport for the map, so the fit viewport is
        // applied again before the overlay is drawn.
        viewport.apply();
        stage.draw();
    }

    public void resize(int width, int height) {
        // Scales the fixed world size to the new window and letterboxes it to keep the aspect
        // ratio.
        viewport.update(width, height);
    }


    @Override
    public void dispose() {
        stage.dispose();
    }
}
