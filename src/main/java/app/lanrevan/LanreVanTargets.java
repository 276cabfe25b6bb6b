/*
 * Static helper that builds an Android ScrollCaptureTarget from a HostView, its visible rect, its
 * window position and a callback, passing each argument straight through.
 */
package app.lanrevan;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import q2.HostView;

public abstract class LanreVanTargets {
    public static ScrollCaptureTarget createTarget(
            HostView view,
            Rect localVisibleRect,
            Point positionInWindow,
            ScrollCaptureCallback callback
    ) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }
}
