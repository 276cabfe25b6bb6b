/*
 * Stores one untyped value and passes it, with the o_2 and unboxed Integer, to the map picker top
 * bar or nav button function as an a_2 for kinds 0 and 1, or to searchFieldValueText as a String
 * for any other kind.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import ta.a_2;
import ta.e_2;

public final class ScreenStateLambda implements e_2 {
    public final int kind;
    /**
     * Its type must match kind. For example, a String stored under kind 0 or 1 throws
     * ClassCastException in invoke.
     */
    public final Object value;

    public ScreenStateLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BelrotroMapPickerScreenKt.BelrotroMapPickerTopBar((a_2) this.value, (o_2) obj, ((Integer) obj2).intValue());
            case 1:
                return BelrotroMapPickerScreenKt.BelrotroMapPickerNavButton((a_2) this.value, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return ImisSearchFieldKt.searchFieldValueText((String) this.value, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
