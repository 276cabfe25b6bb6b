/*
 * Turns a navigator and an action number into an argument-free callback over commerce, content and
 * home-catalog actions. The constructor stores both values. invoke switches on the number, calls
 * one graph function with the navigator and returns its result. Neither field changes after
 * construction, so each instance repeats one action.
 */
package app.navigation.adapters;

import co.brivedex.imis.navigation.graph.CommerceNavGraphKt;
import co.brivedex.imis.navigation.graph.ContentNavGraphKt;
import co.brivedex.imis.navigation.graph.HomeCatalogNavGraphKt;

import j5.b0_2;

import ta.a_2;

/**
 * No-argument navigation actions bound to a navigator, dispatched by {@code kind}.
 */
public final class NavGraphBuilderThunk implements a_2 {
    /**
     * 0 to 4 are commerce, 5 to 12 are content and 13 onward are home-catalog. Any value outside 0
     * to 28 goes to the default search action.
     */
    public final int kind;
    public final b0_2 navigator;

    /**
     * Argument order is navigator then kind. For example, new NavGraphBuilderThunk(nav, 8) calls
     * ContentNavGraphKt.openBlogPost(nav) when invoked.
     */
    public NavGraphBuilderThunk(final b0_2 navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // A branch is evaluated only when invoke runs, so constructing an instance triggers no
        // navigation. The stored navigator is the only value handed to each function.
        return switch (kind) {
            case 0 -> CommerceNavGraphKt.openAddressForm(navigator);
            case 1 -> CommerceNavGraphKt.popBackStackFromCheckout(navigator);
            case 2 -> CommerceNavGraphKt.popBackStackFromOrders(navigator);
            case 3 -> CommerceNavGraphKt.popBackStackFromCart(navigator);
            case 4 -> CommerceNavGraphKt.navigateHomeFromCheckout(navigator);
            case 5 -> ContentNavGraphKt.navigateBackFromBlog(navigator);
            case 6 -> ContentNavGraphKt.openBlogCategories(navigator);
            case 7 -> ContentNavGraphKt.openBlogPosts(navigator);
            case 8 -> ContentNavGraphKt.openBlogPost(navigator);
            case 9 -> ContentNavGraphKt.navigateBackFromPosts(navigator);
            case 10 -> ContentNavGraphKt.navigateBackFromPost(navigator);
            case 11 -> ContentNavGraphKt.openBlogSearch(navigator);
            case 12 -> ContentNavGraphKt.navigateUpFromFavorites(navigator);
            case 13 -> HomeCatalogNavGraphKt.navigateBackFromCategories(navigator);
            case 14 -> HomeCatalogNavGraphKt.openCategoryProducts(navigator);
            case 15 -> HomeCatalogNavGraphKt.openProductDetail(navigator);
            case 16 -> HomeCatalogNavGraphKt.navigateBackFromProducts(navigator);
            case 17 -> HomeCatalogNavGraphKt.navigateBackFromProduct(navigator);
            case 18 -> HomeCatalogNavGraphKt.navigateToProfileSupport(navigator);
            case 19 -> HomeCatalogNavGraphKt.openProductComments(navigator);
            case 20 -> HomeCatalogNavGraphKt.openProductQuestions(navigator);
            case 21 -> HomeCatalogNavGraphKt.navigateBackFromComments(navigator);
            case 22 -> HomeCatalogNavGraphKt.navigateBackFromQuestions(navigator);
            case 23 -> HomeCatalogNavGraphKt.openProductSearch(navigator);
            case 24 -> HomeCatalogNavGraphKt.navigateBackFromSearch(navigator);
            case 25 -> HomeCatalogNavGraphKt.navigateToLogin(navigator);
            case 26 -> HomeCatalogNavGraphKt.navigateToMarkets(navigator);
            case 27 -> HomeCatalogNavGraphKt.navigateToCategories(navigator);
            case 28 -> HomeCatalogNavGraphKt.navigateToMarketsLocation(navigator);
            // Handles kind 29 and every unmatched value, so 30 or -1 also calls navigateToSearch.
            default -> HomeCatalogNavGraphKt.navigateToSearch(navigator);
        };
    }
}
