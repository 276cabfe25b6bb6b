/*
 * Packs the arguments for an order card into a two-argument function so the card can be drawn
 * later. invoke() takes a Composer and an Integer, then forwards the stored order, action, state,
 * index and size to the card function that kind picks.
 */
package co.brivedex.imis.feature.orders.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.orders.domain.model.Order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q1.r_2;

public final class ActiveOrderCardScope implements Function2 {
    public final Function0 action;
    public final int index;
    // Selects which screen's card invoke() renders.
    public final int kind;
    public final Order order;
    public final int size;
    public final r_2 state;

    public ActiveOrderCardScope(Order order, Function0 action, r_2 state, int index, int size, int kind) {
        this.kind = kind;
        this.order = order;
        this.action = action;
        this.state = state;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                return OrderDetailScreenKt.orderCard(this.order, this.action, this.state, this.index, this.size, (Composer) composer, ((Integer) obj).intValue());
            default:
                return OrdersScreenKt.activeOrderCard(this.order, this.action, this.state, this.index, this.size, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
