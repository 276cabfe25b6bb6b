// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a rectangle on the screen.
package com.carto.core;

/**
 * A screen rectangle between its min (top-left) and max (bottom-right) corners, in pixels.
 */
public final class ScreenBounds {
    private final ScreenPos min;
    private final ScreenPos max;

    public ScreenBounds(ScreenPos min, ScreenPos max) {
        this.min = min;
        this.max = max;
    }

    public ScreenPos getMin() {
        return min;
    }

    public ScreenPos getMax() {
        return max;
    }

    public float getWidth() {
        return max.getX() - min.getX();
    }

    public float getHeight() {
        return max.getY() - min.getY();
    }
}
