/*
 * Holds an order id, index, state and r_2 value so a composable can be drawn later through the
 * two-argument function interface. invoke() casts the Composer, unboxes the Integer and hands the
 * stored values on.
 */
package co.brivedex.imis.feature.orders.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

import kotlin.jvm.functions.Function2;

import q1.r_2;

public final class OrderProgressContent implements Function2 {
    public final int index;
    // Selects which composable invoke() renders.
    public final int kind;
    public final int orderId;
    public final r_2 size;
    public final int state;

    /**
     * The constructor order is orderId, index, state, kind, size, while invoke() passes orderId,
     * size, index, state. Keep both in step when adding arguments.
     */
    public OrderProgressContent(int orderId, int index, int state, int kind, r_2 size) {
        this.kind = kind;
        this.orderId = orderId;
        this.size = size;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // kind 0 draws the order-status progress and kind 1 the tracking steps. Any other value,
        // such as 2, reaches IntroduceRouteKt.ReagentsNavRowComposable.
        switch (this.kind) {
            case 0:
                return OrderStatusProgressKt.invokeOrderStatusProgress(this.orderId, this.size, this.index, this.state, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                return OrderTrackingRouteKt.trackingSteps(this.orderId, this.size, this.index, this.state, (Composer) composer, ((Integer) obj).intValue());
            default:
                return IntroduceRouteKt.ReagentsNavRowComposable(this.orderId, this.size, this.index, this.state, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
