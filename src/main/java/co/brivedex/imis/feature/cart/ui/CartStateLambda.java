/*
 * Pairs a CartUiState with a c_2 action and, when called with an argument cast to o_2 and an
 * Integer, renders either the order notes section or the checkout bar.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.cart.presentation.CartUiState;

import app.ui.runtime.o_2;

import ta.c_2;
import ta.e_2;

public final class CartStateLambda implements e_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    public final CartUiState f$0;
    public final c_2 f$1;

    /**
     * State first sets id 1, the checkout bar; the next constructor, action first, sets id 0, the
     * order notes section, so swapping the argument order changes what is rendered.
     */
    public CartStateLambda(CartUiState cartUiState, c_2 actionSlot) {
        this.$r8$classId = 1;
        this.f$0 = cartUiState;
        this.f$1 = actionSlot;
    }

    public CartStateLambda(c_2 actionSlot, CartUiState cartUiState) {
        this.$r8$classId = 0;
        this.f$1 = actionSlot;
        this.f$0 = cartUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.renderOrderNotesSection(this.f$0, this.f$1, (o_2) obj, iIntValue);
            default:
                return CartScreenKt.renderCheckoutBar(this.f$0, this.f$1, (o_2) obj, iIntValue);
        }
    }
}
