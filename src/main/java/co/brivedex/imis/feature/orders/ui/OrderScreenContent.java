/*
 * Wraps one Order as a three-argument composable lambda that takes a scope, a Composer and an
 * Integer. Depending on kind, it renders the order's summary column, a single item or its items
 * column from OrderDetailScreenKt.
 */
package co.brivedex.imis.feature.orders.ui;

import androidx.compose.runtime.Composer;

import c0.t_2;

import co.brivedex.imis.feature.orders.domain.model.Order;

import app.measure.c_2;

import kotlin.jvm.functions.Function3;

public final class OrderScreenContent implements Function3 {
    // Selects which part of the order detail invoke() renders.
    public final int kind;
    public final Order order;

    public OrderScreenContent(Order order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object obj) {
        // Case 0 and the default cast scope to t_2, while case 1 casts it to app.measure.c_2. The
        // caller must pass the scope type its kind expects, or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                return OrderDetailScreenKt.orderSummaryColumn(this.order, (t_2) scope, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                return OrderDetailScreenKt.orderItem(this.order, (c_2) scope, (Composer) composer, ((Integer) obj).intValue());
            default:
                return OrderDetailScreenKt.orderItemsColumn(this.order, (t_2) scope, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
