// Stand-in for the map SDK (a native renderer) that lets the app's map code run: bitmap conversion.
package com.carto.utils;

import com.carto.graphics.Bitmap;

/**
 * Turns Android bitmaps into the renderer's bitmaps.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Copies the Android bitmap, so later drawing on it does not change the marker. */
    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
        return new Bitmap(androidBitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, false));
    }
}
