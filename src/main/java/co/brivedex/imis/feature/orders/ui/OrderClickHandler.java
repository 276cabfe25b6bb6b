/*
 * Zero-argument callback that passes its stored c_2 and Order to one of two OrdersScreenKt
 * functions, chosen by kind.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.orders.domain.model.Order;

import kotlin.jvm.functions.Function0;

import ta.c_2;

public final class OrderClickHandler implements Function0 {
    // Selects which orders-screen handler invoke() calls.
    public final int kind;
    public final c_2 order;
    public final Order state;

    public OrderClickHandler(c_2 order, Order state, int kind) {
        this.kind = kind;
        this.order = order;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrdersScreenKt.onOrderClick(this.order, this.state);
            default:
                return OrdersScreenKt.onOrderAction(this.order, this.state);
        }
    }
}
