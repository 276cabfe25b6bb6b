/*
 * Supplies a no-argument result chosen by a fixed kind. Each kind from 0 to 28 calls one static
 * function from the favorites screen, home route, home screen or market detail code and returns
 * its result unchanged. Any other kind calls marketDetailDefaultAction. The kind is the only
 * state, and invoke calls the chosen function again each time.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.home.ui.HomeRouteKt;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;

import kotlin.jvm.functions.Function0;

public final class FavoritesRouteSupplier implements Function0 {
    /**
     * Case numbers do not follow the suffixes of the unitCallback names. For example, kind 8 calls
     * unitCallback4, kind 9 calls unitCallback10 and kind 10 calls unitCallback5. Check each case
     * when adding or renumbering rather than assuming a pattern.
     */
    public final int kind;

    public FavoritesRouteSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FavoritesScreenKt.getPagerPageCount();
            case 1:
                return FavoritesScreenKt.rememberBookmarkIndex();
            case 2:
                return FavoritesScreenKt.rememberRemoveMarketIndex();
            case 3:
                return HomeRouteKt.unitCallback19();
            case 4:
                return HomeRouteKt.unitCallback20();
            case 5:
                return HomeRouteKt.unitCallback21();
            case 6:
                return HomeRouteKt.unitCallback22();
            case 7:
                return HomeRouteKt.unitCallback23();
            case 8:
                return HomeRouteKt.unitCallback4();
            case 9:
                return HomeRouteKt.unitCallback10();
            case 10:
                return HomeRouteKt.unitCallback5();
            case 11:
                return HomeRouteKt.unitCallback6();
            case 12:
                return HomeRouteKt.unitCallback7();
            case 13:
                return HomeRouteKt.unitCallback8();
            case 14:
                return HomeRouteKt.unitCallback11();
            case 15:
                return HomeRouteKt.unitCallback12();
            case 16:
                return HomeRouteKt.unitCallback13();
            case 17:
                return HomeRouteKt.unitCallback14();
            case 18:
                return HomeRouteKt.unitCallback15();
            case 19:
                return HomeRouteKt.unitCallback16();
            case 20:
                return HomeRouteKt.unitCallback17();
            case 21:
                return HomeRouteKt.unitCallback18();
            case 22:
                return HomeScreenKt.productCardActionZero();
            case 23:
                return HomeScreenKt.emptyHomeProductCardAction();
            case 24:
                return HomeScreenKt.productCardActionTwo();
            case 25:
                return HomeScreenKt.productCardActionThree();
            case 26:
                return HomeScreenKt.productCardActionFour();
            case 27:
                return MarketDetailRouteKt.marketDetailInitialAction();
            case 28:
                return MarketDetailRouteKt.marketDetailFallbackAction();
            // This branch serves kind 29 and also every out-of-range value, including negatives. A
            // mistyped kind therefore silently returns the default market detail action instead of
            // failing.
            default:
                return MarketDetailRouteKt.marketDetailDefaultAction();
        }
    }
}
