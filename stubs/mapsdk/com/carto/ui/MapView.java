// Stand-in for the map SDK (a native renderer) that lets the app's map code run: the renderer's view and its licence check.
package com.carto.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The renderer's map view. It draws nothing; the app only calls {@link #registerLicense}.
 */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    /**
     * The licence check. The native renderer is not here, so no licence is ever accepted: this
     * always returns false.
     */
    public static boolean registerLicense(String licenseKey, Context context) {
        return false;
    }
}
