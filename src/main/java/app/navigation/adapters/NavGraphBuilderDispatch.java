/*
 * Binds one navigator to a fixed action number so that a single class can serve as many
 * parameterless navigation callbacks. The constructor stores both values. Each call to invoke
 * switches on kind, passes the stored navigator to one function of the home-catalog, markets or
 * support graph, and returns that function's result. Both fields are final, so an instance
 * performs the same action every time it is invoked.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;
import co.brivedex.imis.navigation.graph.MarketsNavGraphKt;
import co.brivedex.imis.navigation.graph.SupportNavGraphKt;

import j5.b0_2;

import ta.a_2;

/**
 * No-argument navigation actions bound to a navigator, dispatched by {@code kind}.
 */
public final class NavGraphBuilderDispatch implements a_2 {
    /**
     * Set once by the caller. The values 0 to 28 select explicit cases, and any other value,
     * including a negative one, runs the support FAQ action.
     */
    public final int kind;
    public final b0_2 navigator;

    /**
     * The navigator comes first and kind second, so new NavGraphBuilderDispatch(nav, 4) gives a
     * callback that calls HomeCatalogNavGraphKt.navigateToCart(nav).
     */
    public NavGraphBuilderDispatch(final b0_2 navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by graph: 0 to 16 are home-catalog, 17 to 22 are markets and 23 onward
        // are support. Callers pass raw numbers, so renumbering a case changes what every existing
        // instance with that number does.
        return switch (kind) {
            case 0 -> HomeCatalogNavGraphKt.navigateToBrands(navigator);
            case 1 -> HomeCatalogNavGraphKt.navigateToAddresses(navigator);
            case 2 -> HomeCatalogNavGraphKt.navigateToFavorites(navigator);
            case 3 -> HomeCatalogNavGraphKt.navigateToNotifications(navigator);
            case 4 -> HomeCatalogNavGraphKt.navigateToCart(navigator);
            case 5 -> HomeCatalogNavGraphKt.navigateToProfile(navigator);
            case 6 -> HomeCatalogNavGraphKt.navigateToOrders(navigator);
            case 7 -> HomeCatalogNavGraphKt.navigateToWallet(navigator);
            case 8 -> HomeCatalogNavGraphKt.navigateToSurveys(navigator);
            case 9 -> HomeCatalogNavGraphKt.navigateToChat(navigator);
            case 10 -> HomeCatalogNavGraphKt.navigateToFaqs(navigator);
            case 11 -> HomeCatalogNavGraphKt.navigateToLoginFromCatalog(navigator);
            case 12 -> HomeCatalogNavGraphKt.navigateToCartFromCatalog(navigator);
            case 13 -> HomeCatalogNavGraphKt.navigateToAbout(navigator);
            case 14 -> HomeCatalogNavGraphKt.navigateToRules(navigator);
            case 15 -> HomeCatalogNavGraphKt.navigateToContactUs(navigator);
            case 16 -> HomeCatalogNavGraphKt.navigateToIntroduce(navigator);
            case 17 -> MarketsNavGraphKt.navigateToCart(navigator);
            case 18 -> MarketsNavGraphKt.navigateToContact(navigator);
            case 19 -> MarketsNavGraphKt.popBackStackFromMarkets(navigator);
            case 20 -> MarketsNavGraphKt.popBackStackFromMarketsLocation(navigator);
            case 21 -> MarketsNavGraphKt.popBackStackFromMarketComments(navigator);
            case 22 -> MarketsNavGraphKt.popBackStackFromSendComment(navigator);
            case 23 -> SupportNavGraphKt.popFromContactUs(navigator);
            case 24 -> SupportNavGraphKt.popFromRules(navigator);
            case 25 -> SupportNavGraphKt.navigateToLoginFromSupport(navigator);
            case 26 -> SupportNavGraphKt.popFromAddressMapPicker(navigator);
            case 27 -> SupportNavGraphKt.navigateToSurveyList(navigator);
            case 28 -> SupportNavGraphKt.navigateToChat(navigator);
            // Reached for kind 29 and for any unmatched value such as 40 or -1.
            default -> SupportNavGraphKt.navigateToFaqs(navigator);
        };
    }
}
