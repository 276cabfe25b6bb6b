/*
 * Deferred loader call. It keeps an OrderDetailViewModel and an order id, and invoke() passes both
 * to the loadOrder function of the route that kind selects.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel;

import kotlin.jvm.functions.Function0;

public final class OrderRouteAction implements Function0 {
    // Selects which route's loader invoke() runs.
    public final int kind;
    public final OrderDetailViewModel model;
    public final int orderId;

    public OrderRouteAction(OrderDetailViewModel orderDetailViewModel, int orderId, int kind) {
        this.kind = kind;
        this.model = orderDetailViewModel;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs the detail route's loader; any other value runs the tracking route's loader.
        switch (this.kind) {
            case 0:
                return OrderDetailRouteKt.loadOrder(this.model, this.orderId);
            default:
                return OrderTrackingRouteKt.loadOrder(this.model, this.orderId);
        }
    }
}
