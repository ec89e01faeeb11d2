package com.landero.newbounce.Scenes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.landero.newbounce.Bounce;

public class Hud implements Disposable {

    private Stage stage;
    /**
     * Static and shared, so a new Hud reuses the same table and clears its contents rather than
     * making another.
     */
    public static Table table = new Table();
    public static Integer level;
    public static Integer lifeLeft;
    public static Integer ringLeft;
    private float timeLeft_count;
    public static int timeInt;
    /**
     * Textures of the icons now in the table, freed when the table is rebuilt.
     */
    private static Array<Texture> textures = new Array<>();

    public Hud(Stage stage) {
        this.stage = stage;
        table.setFillParent(true);
        table.top().left().padTop(2).padLeft(4);
        level = Bounce.level_now;
        timeInt = 0;
        // Shows the lives and rings as they stand: PlayScreen sets both when a level opens, and
        // they must be assigned before updateTable runs or unboxing them throws.
        updateTable();
        this.stage.addActor(table);
    }

    public static void updateTable() {
        // Cleared and rebuilt on each call, so it can be called again after life or ring counts
        // change; the old icons' textures are freed with them.
        table.clear();
        for (Texture texture : textures)
            texture.dispose();
        textures.clear();
        // Starts at 1, so one fewer icon than lifeLeft is drawn: 3 lives show 2 balls.
        for (int i = 1; i < lifeLeft; i++) {
            table.add(drawImg("images/ball.png")).maxSize(16).pad(1);
        }
        for (int j = 1; j <= ringLeft; j++) {
            table.add(drawImg("images/ring.png")).maxSize(16).pad(0);
        }
    }

    private static Image drawImg(String internalPath) {
        // Each call loads a new Texture, which the next updateTable disposes.
        Texture texture = new Texture(internalPath);
        textures.add(texture);
        Image image = new Image(texture);
        image.setSize(5, 5);
        return image;
    }


    @Override
    public void dispose() {
        stage.dispose();
    }
}
