/*
 * Maps a numeric kind to one of twelve functions across four files. Each function takes only the
 * stored tint and the two invoke arguments. A single class with one long field covers all twelve,
 * so the kind value alone decides which function runs.
 */
package co.brivedex.imis.core.ui.component;

import co.brivedex.imis.feature.cart.ui.CartScreenKt;

import app.ui.runtime.o_2;
import ta.e_2;

public final class DispatchLambda implements e_2 {
    public final int kind;
    public final long tint;

    /**
     * Unlike several sibling classes, kind is the first argument here and tint the second.
     */
    public DispatchLambda(int i, long j) {
        this.kind = i;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 go to ImisCartQuantityStepperKt, 3 to 5 to ImisProductCardKt, 6 to
                // 9 to ImisVariantSelectionSheetKt, and 10 to CartScreenKt.
                return ImisCartQuantityStepperKt.renderIncrementIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 1:
                return ImisCartQuantityStepperKt.renderMinusButtonBackground(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 2:
                return ImisCartQuantityStepperKt.renderDeleteIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 3:
                return ImisProductCardKt.cartCounterIncrementIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 4:
                return ImisProductCardKt.cartCounterBackdrop(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 5:
                return ImisProductCardKt.cartCounterDeleteIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 6:
                return ImisVariantSelectionSheetKt.variantAddIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 7:
                return ImisVariantSelectionSheetKt.variantIncrementIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 8:
                return ImisVariantSelectionSheetKt.variantMinusIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 9:
                return ImisVariantSelectionSheetKt.variantDeleteIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            case 10:
                return CartScreenKt.renderIncrementIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
            // Any kind above 10 or below 0 falls through to renderDecrementIcon. For example, kind
            // 11 and kind -1 both land here.
            default:
                return CartScreenKt.renderDecrementIcon(this.tint, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
