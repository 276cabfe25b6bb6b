/*
 * Stores a count and two colors and forwards them, with the o_2 and Integer arguments, to
 * cartIconContent for kind 0 or to notificationIconContentAlt for any other kind.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import ta.e_2;

public final class IconTintLambda implements e_2 {
    public final int kind;
    public final int count;
    public final long containerColor;
    public final long contentColor;

    /**
     * The count comes first and kind second. The two longs are containerColor then contentColor,
     * the same order in which invoke passes them.
     */
    public IconTintLambda(int i, int i2, long j, long j2) {
        this.kind = i2;
        this.containerColor = j;
        this.contentColor = j2;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ImisCartIconButtonKt.cartIconContent(this.count, this.containerColor, this.contentColor, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return ImisCartIconButtonKt.notificationIconContentAlt(this.count, this.containerColor, this.contentColor, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
