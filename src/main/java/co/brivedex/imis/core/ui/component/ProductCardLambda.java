/*
 * Captures three a_2 actions, a quantity, a limit and a color. invoke forwards them to
 * renderCounterRow for kind 0 or to cartCounterContent for any other kind.
 */
package co.brivedex.imis.core.ui.component;

import app.ui.runtime.o_2;
import ta.a_2;
import ta.e_2;

public final class ProductCardLambda implements e_2 {
    public final int kind;
    public final a_2 action;
    public final int quantity;
    public final int limit;
    public final long color;
    public final a_2 secondAction;
    public final a_2 thirdAction;

    /**
     * kind comes last, as i3. The three contentSlot arguments become action, secondAction and
     * thirdAction, in that order.
     */
    public ProductCardLambda(a_2 contentSlot, int i, int i2, long j, a_2 contentSlot2, a_2 contentSlot3, int i3) {
        this.kind = i3;
        this.action = contentSlot;
        this.quantity = i;
        this.limit = i2;
        this.color = j;
        this.secondAction = contentSlot2;
        this.thirdAction = contentSlot3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches pass quantity before limit and place the actions in the same
                // positions, so switching targets needs no reordering.
                return ImisCartQuantityStepperKt.renderCounterRow(this.action, this.quantity, this.limit, this.color, this.secondAction, this.thirdAction, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return ImisProductCardKt.cartCounterContent(this.action, this.quantity, this.limit, this.color, this.secondAction, this.thirdAction, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
