/*
 * Stores a count, a modifier, two colors and two int values. invoke replays them, with its o_2 and
 * Integer arguments, into one of two ImisCartIconButtonKt badge functions chosen by kind.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import q1.r_2;
import ta.e_2;

public final class CartIconLambda implements e_2 {
    public final int kind;
    public final int defaults;
    public final r_2 modifier;
    public final long contentColor;
    public final long containerColor;
    public final int count;
    public final int changed;

    /**
     * The first long, j, becomes containerColor and the second, j2, becomes contentColor. invoke
     * passes containerColor before contentColor, matching this order.
     */
    public CartIconLambda(int i, r_2 modifier, long j, long j2, int i2, int i3, int i4) {
        this.kind = i4;
        this.containerColor = j;
        this.contentColor = j2;
        this.count = i;
        this.changed = i2;
        this.defaults = i3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ImisCartIconButtonKt.countBadgeAdapter(this.count, this.modifier, this.containerColor, this.contentColor, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            // Any kind except 0 goes to countBadgeCopy with arguments identical to the kind 0
            // branch.
            default:
                return ImisCartIconButtonKt.countBadgeCopy(this.count, this.modifier, this.containerColor, this.contentColor, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
