/*
 * Wraps a captured target in a no-argument action that starts one of three attachment pickers,
 * chosen by kind when invoke runs.
 */
package co.brivedex.imis.feature.support.ui;

import e.k;

import kotlin.jvm.functions.Function0;

public final class ChatRouteAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final k target;

    public ChatRouteAction(k target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 opens the image picker, 1 the file picker, and any other value the contact-us
     * attachment picker; the helper's return value is handed back unchanged.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatAttachmentPickerKt.launchImagePicker(this.target);
            case 1:
                return ChatAttachmentPickerKt.launchFilePicker(this.target);
            default:
                return ContactUsRouteKt.launchAttachmentPicker(this.target);
        }
    }
}
