// Stand-in for the map SDK (a native renderer) that lets the app's map code run: a bitmap handed to the renderer.
package com.carto.graphics;

/**
 * The renderer's bitmap: here it keeps the Android bitmap it was made from.
 */
public final class Bitmap {
    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) {
        this.androidBitmap = androidBitmap;
    }

    public android.graphics.Bitmap getAndroidBitmap() {
        return androidBitmap;
    }

    public long getWidth() {
        return androidBitmap.getWidth();
    }

    public long getHeight() {
        return androidBitmap.getHeight();
    }
}
