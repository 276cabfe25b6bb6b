/*
 * Stores a count, an a_2 action, a modifier, two colors and two ints. invoke forwards them, with
 * its o_2 and Integer arguments, to cartIconButtonAdapter or notificationIconButtonAdapter in
 * ImisCartIconButtonKt.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import q1.r_2;
import ta.a_2;
import ta.e_2;

public final class CartIconSizedLambda implements e_2 {
    public final int kind;
    public final int count;
    public final a_2 onClick;
    public final r_2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last argument, i4. The parameter named contentSlot is stored as onClick.
     */
    public CartIconSizedLambda(int i, a_2 contentSlot, r_2 modifier, long j, long j2, int i2, int i3, int i4) {
        this.kind = i4;
        this.count = i;
        this.onClick = contentSlot;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 selects cartIconButtonAdapter. Both branches use the same stored fields
                // in the same order, so only the target function differs.
                return ImisCartIconButtonKt.cartIconButtonAdapter(this.count, this.onClick, this.modifier, this.containerColor, this.contentColor, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return ImisCartIconButtonKt.notificationIconButtonAdapter(this.count, this.onClick, this.modifier, this.containerColor, this.contentColor, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
