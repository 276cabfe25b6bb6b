/*
 * Two-argument callback that keeps a label, a flag, a click action and an int. On invoke it passes
 * them, with a Composer and an int, to either the catalog sort option row or the profile gender
 * chip and returns that call's result.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

import app.ui.runtime.Composer;

import ta.Function0;
import ta.Function2;

public final class CatalogFlagFunction2 implements Function2 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final String text;
    public final boolean flag;
    public final Function0 onClick;
    public final int index;

    /**
     * The variant comes last, after index; for example (text, true, action, 2, 0) builds a sort
     * option row with index 2.
     */
    public CatalogFlagFunction2(String str, boolean z10, Function0 contentSlot, int i10, int i11) {
        this.variant = i11;
        this.text = str;
        this.flag = z10;
        this.onClick = contentSlot;
        this.index = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.sortOptionRow(this.text, this.flag, this.onClick, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EditProfileScreenKt.showGenderChip(this.text, this.flag, this.onClick, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
