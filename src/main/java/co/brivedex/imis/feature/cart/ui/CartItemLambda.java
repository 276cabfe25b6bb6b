/*
 * Binds a cart item and a c_2 action into a no-argument callback for the quantity buttons, where
 * the order of the constructor's parameters picks the handler.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.cart.domain.model.CartItem;

import ta.a_2;
import ta.c_2;

public final class CartItemLambda implements a_2 {
    // Selects which screen function invoke() delegates to.
    public final int $r8$classId;
    public final CartItem f$0;
    public final c_2 f$1;

    /**
     * Item first sets id 1, which invoke() sends to onQuantityDecreaseClick; the next constructor,
     * action first, sets id 0 for onIncrementClick.
     */
    public CartItemLambda(CartItem cartItem, c_2 actionSlot) {
        this.$r8$classId = 1;
        this.f$0 = cartItem;
        this.f$1 = actionSlot;
    }

    public CartItemLambda(c_2 actionSlot, CartItem cartItem) {
        this.$r8$classId = 0;
        this.f$1 = actionSlot;
        this.f$0 = cartItem;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return CartScreenKt.onIncrementClick(this.f$0, this.f$1);
            default:
                CartItem cartItem = this.f$0;
                return CartScreenKt.onQuantityDecreaseClick(cartItem, this.f$1);
        }
    }
}
