/*
 * Forwards a stored count and color, plus the three invoke arguments, to cartBadgeContent for kind
 * 0 or to notificationBadgeContent for any other kind.
 */
package co.brivedex.imis.core.ui.component;

import c0.q;

import app.ui.runtime.o_2;
import ta.f_2;

public final class ClassificationInvoker implements f_2 {
    public final int kind;
    public final int count;
    public final long color;

    /**
     * The argument order is count first, kind second and color third. Swapping the two ints
     * changes which function invoke calls.
     */
    public ClassificationInvoker(int i, int i2, long j) {
        this.kind = i2;
        this.count = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // obj must be a c0.q, obj2 an o_2 and obj3 a non-null Integer; otherwise a cast or
                // the unboxing throws.
                return ImisCartIconButtonKt.cartBadgeContent(this.count, this.color, (q) obj, (o_2) obj2, ((Integer) obj3).intValue());
            default:
                return ImisCartIconButtonKt.notificationBadgeContent(this.count, this.color, (q) obj, (o_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
