/*
 * Zero-argument callback that binds a Function1 and a String and, on invoke, hands both to one of
 * three select or submit functions in the catalog or edit-profile screens.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

import ta.Function0;
import ta.Function1;

public final class CatalogLinkAction0 implements Function0 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final Function1 callback;
    public final String text;

    /**
     * The variant sits between the callback and the text; 0 targets the catalog, 1 the
     * edit-profile select, and any other value the edit-profile submit.
     */
    public CatalogLinkAction0(Function1 actionSlot, int i10, String str) {
        this.variant = i10;
        this.callback = actionSlot;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.selectStringAndInvoke(this.callback, this.text);
            case 1:
                return EditProfileScreenKt.selectStringAndInvoke(this.callback, this.text);
            default:
                return EditProfileScreenKt.submitStringAndInvoke(this.callback, this.text);
        }
    }
}
