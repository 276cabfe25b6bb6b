/*
 * Navigates with an int id given at call time. invoke unboxes its single argument and passes it
 * with the stored navigator to the markets or support function chosen by kind.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.MarketsNavGraphKt;
import co.brivedex.imis.navigation.graph.SupportNavGraphKt;

import j5.b0_2;

import ta.c_2;

/**
 * Int-argument navigation actions bound to a navigator, dispatched by {@code kind}.
 */
public final class NavGraphIntMapper implements c_2 {
    public final int kind;
    public final b0_2 navigator;

    public NavGraphIntMapper(final b0_2 navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object p1) {
        // A null argument throws NullPointerException here, before any navigation.
        int id = (Integer) p1;
        return switch (kind) {
            case 0 -> MarketsNavGraphKt.navigateToMarketDetail(navigator, id);
            case 1 -> SupportNavGraphKt.navigateToSurveyDetail(navigator, id);
            // Kind 2 and every other unmatched value land here.
            default -> SupportNavGraphKt.navigateToProductList(navigator, id);
        };
    }
}
