package com.landero.newbounce.Tools;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Camera moves for the play screen; each one leaves the camera updated.
 */
public class CameraStyle {

    /**
     * Puts the camera's centre on the point.
     */
    public static void samePosCamera(OrthographicCamera camera, Vector2 pos) {
        // The camera is placed at depth 0.
        camera.position.set(pos.x, pos.y, 0);
        camera.update();
    }

    /**
     * Moves the centre a tenth of the way toward the point on each call, so the camera trails it.
     */
    public static void smouthCamera(OrthographicCamera camera, Vector2 pos) {
        // Example: centre at 0, point at 10: the centre goes to 1, then 1.9, then 2.71. Each call
        // closes a tenth of the gap, so it nears the point but never lands on it exactly.
        camera.position.x += (pos.x - camera.position.x) * 0.1f;
        camera.position.y += (pos.y - camera.position.y) * 0.1f;
        camera.update();
    }

    /**
     * Keeps the centre between startX and width, and between startY and height.
     */
    public static void boundry(OrthographicCamera camera, float startX, float startY, float width, float height) {
        // Width and height are used as the upper limits themselves, not added to startX and
        // startY.
        camera.position.x = MathUtils.clamp(camera.position.x, startX, width);
        camera.position.y = MathUtils.clamp(camera.position.y, startY, height);
        camera.update();
    }
}
