/*
 * Captures an order, its text, an action and the r_2, index and size values so a card can be
 * composed later via the two-argument function interface. invoke() expects a Composer and an
 * Integer and forwards everything, in the order it was captured, to the function that kind
 * selects.
 */
package co.brivedex.imis.feature.orders.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.orders.domain.model.Order;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q1.r_2;

public final class PreviousOrderCardScope implements Function2 {
    public final Function0 action;
    public final int index;
    // Selects which screen's composable invoke() renders.
    public final int kind;
    public final Order order;
    public final int size;
    public final r_2 state;
    public final String text;

    public PreviousOrderCardScope(Order order, String text, Function0 action, r_2 state, int index, int size, int kind) {
        this.kind = kind;
        this.order = order;
        this.text = text;
        this.action = action;
        this.state = state;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // kind 0 composes OrderTrackingRouteKt.OrderTrackingContent2; any other value, such as 1,
        // composes OrdersScreenKt.previousOrderCard.
        switch (this.kind) {
            case 0:
                return OrderTrackingRouteKt.OrderTrackingContent2(this.order, this.text, this.action, this.state, this.index, this.size, (Composer) composer, ((Integer) obj).intValue());
            default:
                return OrdersScreenKt.previousOrderCard(this.order, this.text, this.action, this.state, this.index, this.size, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
