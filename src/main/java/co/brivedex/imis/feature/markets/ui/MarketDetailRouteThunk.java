/*
 * Zero-argument action holding a navigator, whose invoke resets it when variant is 0 and updates
 * it for any other value, returning whatever the chosen helper returns.
 */
package co.brivedex.imis.feature.markets.ui;

import app.ui.runtime.g1_2;

public final class MarketDetailRouteThunk implements ta.a_2 {
    // selects which route action invoke runs
    public final int variant;
    public final g1_2 navigator;

    public MarketDetailRouteThunk(g1_2 navigator,int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MarketDetailRouteKt.resetNavigator(navigator);
            default:
                return MarketDetailRouteKt.updateNavigator(navigator);
        }
    }
}
