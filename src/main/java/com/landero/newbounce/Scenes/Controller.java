/*
 * Turns the keyboard arrows and on-screen buttons into three pressed flags that callers poll. Key
 * and touch listeners on the shared stage set a flag on press and clear it on release, and each
 * button image shrinks while held. The layout puts the left and right arrows at bottom left with
 * jump at bottom right, or shows jump alone at bottom right. isUpPressed reports a jump only on
 * the first poll after a press, while isUpActive reports the held state.
 */
package com.landero.newbounce.Scenes;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class Controller implements Disposable {

    private Stage stage;
    private boolean upPressed, leftPressed, rightPressed;
    private final float SIZE_UP = 60;
    /**
     * The pressed size is 2 units smaller, 58 against 60, as press feedback.
     */
    private final float SIZE_DOWN = SIZE_UP - 2;
    /**
     * Holds the up state seen on the previous isUpPressed call, so a new press can be told apart
     * from a held one.
     */
    private boolean activeTouch;
    private Table table1;

    public Controller(Stage stage, boolean isControlAllow) {
        this.stage = stage;
        activeTouch = false;
        // The key listener sits on the stage itself, so the arrow keys work whichever buttons are
        // shown.
        stageListener();
        // bottom() anchors the row of buttons to the lower edge of the fill-parent table.
        table1 = new Table().bottom().padBottom(0);
        table1.setFillParent(true);
        // With the control preference on, only the jump button shows; off, all three show.
        controllerButton(!isControlAllow);
        stage.addActor(table1);
    }

    private void stageListener() {
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                switch (keycode) {
                    case Input.Keys.UP:
                        upPressed = true;
                        break;
                    case Input.Keys.RIGHT:
                        rightPressed = true;
                        break;
                    case Input.Keys.LEFT:
                        leftPressed = true;
                        break;
                }
                // Returns true for every key, including keys it ignores, which marks the event as
                // handled.
                return true;
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                switch (keycode) {
                    case Input.Keys.UP:
                        upPressed = false;
                        break;
                    case Input.Keys.RIGHT:
                        rightPressed = false;
                        break;
                    case Input.Keys.LEFT:
                        leftPressed = false;
                        break;
                }
                return true;
            }
        });
    }

    private void controllerButton(boolean withArrows) {
        final Image upImg = new Image(new Texture("images/jump_button.png"));
        upImg.setSize(SIZE_UP, SIZE_UP);
        upImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                upPressed = true;
                upImg.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                upPressed = false;
                upImg.setSize(SIZE_UP, SIZE_UP);
            }
        });

        final Image rightImg = new Image(new Texture("images/right_button.png"));
        rightImg.setSize(SIZE_UP, SIZE_UP);
        rightImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rightPressed = true;
                rightImg.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rightPressed = false;
                rightImg.setSize(SIZE_UP, SIZE_UP);
            }
        });

        final Image leftImg = new Image(new Texture("images/left_button.png"));
        leftImg.setSize(SIZE_UP, SIZE_UP);
        leftImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                leftPressed = true;
                leftImg.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                leftPressed = false;
                leftImg.setSize(SIZE_UP, SIZE_UP);
            }
        });
        if (withArrows) {
            table1.add(leftImg).size(leftImg.getWidth(), leftImg.getHeight()).bottom().padLeft(8);
            table1.add(rightImg).size(rightImg.getWidth(), rightImg.getHeight()).bottom().padLeft(26);
            // An empty expanding cell pushes the jump button to the far right.
            table1.add().expandX();
            table1.add(upImg).size(upImg.getWidth(), upImg.getHeight()).bottom().padRight(6);
        } else {
            // Without arrows, right() places the lone jump cell at the bottom right.
            table1.bottom().right();
            table1.add(upImg).size(upImg.getWidth(), upImg.getHeight()).bottom().padRight(6);
        }
    }

    /**
     * Edge detection: returns true only when up is pressed now and was not pressed on the previous
     * call. For example, holding up for three polls gives true, false, false. Calling this more
     * than once per frame would swallow presses.
     */
    public boolean isUpPressed() {
        boolean up = upPressed && !activeTouch;
        activeTouch = upPressed;
        return up;
    }

    public boolean isUpActive() {
        return upPressed;
    }

    public boolean isLeftPressed() {
        return leftPressed;
    }

    public boolean isRightPressed() {
        return rightPressed;
    }

    /**
     * Disposes the whole stage passed in, which the caller also uses for other actors.
     */
    @Override
    public void dispose() {
        stage.dispose();
    }
}
