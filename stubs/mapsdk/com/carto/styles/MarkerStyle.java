// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a built marker style.
package com.carto.styles;

import com.carto.graphics.Bitmap;

/**
 * How a marker is drawn: its size and its bitmap. Built by {@link MarkerStyleBuilder}.
 */
public final class MarkerStyle {
    private final float size;
    private final Bitmap bitmap;

    MarkerStyle(float size, Bitmap bitmap) {
        this.size = size;
        this.bitmap = bitmap;
    }

    public float getSize() {
        return size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
