/*
 * Receives the Uri chosen by a picker and hands it, with a captured Context, result callback and
 * fallback action, to the image or file handler picked by kind.
 */
package co.brivedex.imis.feature.support.ui;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriPickerCallback implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Context context;
    public final Function1 callback;
    public final Function0 fallback;

    public UriPickerCallback(Context context, Function1 callback, Function0 fallback, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.fallback = fallback;
    }

    /**
     * The argument is cast to Uri first, so a non-Uri throws ClassCastException before any handler
     * runs, while null passes the cast; kind 0 treats it as an image, any other kind as a file.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ChatAttachmentPickerKt.onImagePicked(this.context, this.callback, this.fallback, (Uri) p0);
            default:
                return ChatAttachmentPickerKt.onFilePicked(this.context, this.callback, this.fallback, (Uri) p0);
        }
    }
}
