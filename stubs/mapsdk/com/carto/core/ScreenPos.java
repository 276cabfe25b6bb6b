// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a point on the screen.
package com.carto.core;

/**
 * A screen position in pixels.
 */
public final class ScreenPos {
    private final float x;
    private final float y;

    public ScreenPos(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
