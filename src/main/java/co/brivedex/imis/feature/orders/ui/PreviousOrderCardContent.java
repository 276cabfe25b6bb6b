/*
 * Three-argument composable lambda for the body of an order card, shared by the tracking route and
 * the orders list. The constructor that runs fixes name, and with it the card function invoke()
 * calls and the runtime type label must hold.
 */
package co.brivedex.imis.feature.orders.ui;

import androidx.compose.runtime.Composer;

import c0.t_2;

import co.brivedex.imis.feature.orders.domain.model.Order;

import app.ui.runtime.g1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PreviousOrderCardContent implements Function3 {
    public final Function0 action;
    // A g1_2 for the tracking card, a String for the orders list card.
    public final Object label;
    // Set by the constructor used: 0 for the tracking card, 1 for the orders list card.
    public final int name;
    public final long order;
    public final Order orderId;

    /**
     * Tracking-card form: label is a g1_2, which invoke() casts back for orderTrackingCardContent.
     */
    public PreviousOrderCardContent(long order, Order orderId, Function0 action, g1_2 label) {
        this.name = 0;
        this.order = order;
        this.orderId = orderId;
        this.action = action;
        this.label = label;
    }

    /**
     * List-card form: the same values arrive in a different parameter order, and label is a
     * String.
     */
    public PreviousOrderCardContent(Function0 action, Order orderId, long order, String label) {
        this.name = 1;
        this.action = action;
        this.orderId = orderId;
        this.order = order;
        this.label = label;
    }

    @Override
    public final Object invoke(Object column, Object composer, Object obj) {
        // name is set only by the two constructors, to 0 or 1. So the default branch serves
        // exactly the list-card constructor, and its String cast of label always matches.
        switch (this.name) {
            case 0:
                return OrderTrackingRouteKt.orderTrackingCardContent(this.order, this.orderId, this.action, (g1_2) this.label, (t_2) column, (Composer) composer, ((Integer) obj).intValue());
            default:
                return OrdersScreenKt.previousOrderCardContent(this.action, this.orderId, this.order, (String) this.label, (t_2) column, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
