/*
 * Captures the arguments of a static map call so they can be replayed later as a two-argument
 * function. invoke takes an o_2 and an Integer and forwards every stored field to one of two
 * BelrotroStaticMapKt functions, chosen by kind. All fields are final and set once in the
 * constructor, so each call on one instance replays the same arguments and only the two invoke
 * arguments vary.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import q1.r_2;
import ta.e_2;

public final class BelrotroStaticMapLambda implements e_2 {
    /**
     * Selects the target. 0 calls recomposeBelrotroStaticMap and any other value calls
     * recomposeBelrotroStaticMapContent. It is set from the last constructor argument, i4.
     */
    public final int kind;
    public final double latitude;
    public final double longitude;
    public final String label;
    public final r_2 modifier;
    public final float zoom;
    public final int size;
    public final String caption;
    public final boolean firstOption;
    public final boolean secondOption;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: latitude and longitude come first and kind
     * comes last. Callers must keep this positional order.
     */
    public BelrotroStaticMapLambda(double d, double d2, String str, r_2 modifier, float f, int i, String str2, boolean z, boolean z2, int i2, int i3, int i4) {
        this.kind = i4;
        this.latitude = d;
        this.longitude = d2;
        this.label = str;
        this.modifier = modifier;
        this.zoom = f;
        this.size = i;
        this.caption = str2;
        this.firstOption = z;
        this.secondOption = z2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer. A null throws NullPointerException on unboxing,
                // and any other type throws ClassCastException.
                int iIntValue = ((Integer) obj2).intValue();
                o_2 composer = (o_2) obj;
                return BelrotroStaticMapKt.recomposeBelrotroStaticMap(this.latitude, this.longitude, this.label, this.modifier, this.zoom, this.size, this.caption, this.firstOption, this.secondOption, this.changed, this.defaults, composer, iIntValue);
            // Every kind other than 0, including negative values, lands here with the identical
            // argument list.
            default:
                int iIntValue2 = ((Integer) obj2).intValue();
                o_2 composer2 = (o_2) obj;
                return BelrotroStaticMapKt.recomposeBelrotroStaticMapContent(this.latitude, this.longitude, this.label, this.modifier, this.zoom, this.size, this.caption, this.firstOption, this.secondOption, this.changed, this.defaults, composer2, iIntValue2);
        }
    }
}
