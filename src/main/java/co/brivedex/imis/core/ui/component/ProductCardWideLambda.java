/*
 * Captures quantity, limit, three a_2 actions, a modifier and two ints. invoke forwards them, with
 * the o_2 and unboxed Integer, to updateCartQuantityStepper for kind 0 or to cartCounterPass for
 * any other kind.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import q1.r_2;
import ta.a_2;
import ta.e_2;

public final class ProductCardWideLambda implements e_2 {
    public final int kind;
    public final int quantity;
    public final int limit;
    public final a_2 firstAction;
    public final a_2 secondAction;
    public final a_2 thirdAction;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The argument positions are quantity, limit, three actions, modifier, changed, defaults, and
     * kind last. Each is stored as given.
     */
    public ProductCardWideLambda(int i, int i2, a_2 contentSlot, a_2 contentSlot2, a_2 contentSlot3, r_2 modifier, int i3, int i4, int i5) {
        this.kind = i5;
        this.quantity = i;
        this.limit = i2;
        this.firstAction = contentSlot;
        this.secondAction = contentSlot2;
        this.thirdAction = contentSlot3;
        this.modifier = modifier;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ImisCartQuantityStepperKt.updateCartQuantityStepper(this.quantity, this.limit, this.firstAction, this.secondAction, this.thirdAction, this.modifier, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
            default:
                // This uses the same argument list as the kind 0 branch; only the target function
                // differs.
                return ImisProductCardKt.cartCounterPass(this.quantity, this.limit, this.firstAction, this.secondAction, this.thirdAction, this.modifier, this.changed, this.defaults, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
