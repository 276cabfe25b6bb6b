// Stand-in for the map SDK (a native renderer) that lets the app's map code run: builds marker styles.
package com.carto.styles;

import com.carto.graphics.Bitmap;

/**
 * Collects a marker's size and bitmap, then builds an immutable {@link MarkerStyle}.
 */
public final class MarkerStyleBuilder {
    private float size = 20f;
    private Bitmap bitmap;

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(size, bitmap);
    }
}
