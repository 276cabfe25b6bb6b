/*
 * Holds one untyped value and applies it, with the single invoke argument, to one of two
 * content-height updates or to createMarkersMapView, chosen by kind.
 */
package co.brivedex.imis.core.ui.component;

import android.content.Context;

import app.ui.runtime.e1_2;
import ta.c_2;

public final class HtmlWebViewLambda implements c_2 {
    public final int kind;
    /**
     * This is an e1_2 for kinds 0 and 1 and a c_2 otherwise. Storing the wrong type for the kind
     * throws ClassCastException only when invoke runs.
     */
    public final Object value;

    public HtmlWebViewLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ImisHtmlWebViewKt$ImisHtmlWebView$1$1$1$1.setContentHeight((e1_2) this.value, ((Integer) obj).intValue());
            case 1:
                return ImisHtmlWebViewKt$ImisHtmlWebView$1$1$1$1.updateContentHeightIfLarger((e1_2) this.value, ((Integer) obj).intValue());
            // In this branch the invoke argument must be a Context rather than an Integer.
            default:
                return BelrotroMarkersMapKt.createMarkersMapView((c_2) this.value, (Context) obj);
        }
    }
}
