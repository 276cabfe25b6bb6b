/*
 * Zero-argument callback that binds a single Function1 and, on invoke, passes it to one of thirty
 * handlers across the catalog, categories, checkout, favorites and home screens. The variant given
 * at construction is the only thing that picks the handler, so handlers that need only that one
 * callback share this class.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;

import ta.Function0;
import ta.Function1;

public final class CatalogRouteAction0 implements Function0 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    /**
     * Despite its name, this holds the Function1 passed to the constructor, and every branch
     * receives it unchanged.
     */
    public final Function1 state;

    /**
     * i10 is stored as the variant; for example, new CatalogRouteAction0(cb, 14) makes invoke call
     * CheckoutScreenKt.onShowMethodPicker(cb).
     */
    public CatalogRouteAction0(Function1 actionSlot, int i10) {
        this.variant = i10;
        this.state = actionSlot;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 are matched explicitly. 29 and any other value, including negatives, reach
        // HomeScreenKt.onFilterIconClick, so an unmatched variant runs that handler instead of
        // throwing.
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.dismissPriceSheet(this.state);
            case 1:
                return CatalogScreenKt.dismissAttributeSheetAlt(this.state);
            case 2:
                return CatalogScreenKt.dismissAttributeSheet(this.state);
            case 3:
                return CatalogScreenKt.dismissVariantDialog(this.state);
            case 4:
                return CatalogScreenKt.proceedToCheckout(this.state);
            case 5:
                return CatalogScreenKt.dismissSortSheet(this.state);
            case 6:
                return CatalogScreenKt.dismissCategorySheetAlt(this.state);
            case 7:
                return CatalogScreenKt.dismissCategorySheet(this.state);
            case 8:
                return CatalogScreenKt.dismissSubCategorySheet(this.state);
            case 9:
                return CatalogScreenKt.dismissSubCategorySheetFromPanel(this.state);
            // Variants 0 to 9 stay in CatalogScreenKt, 10 and 11 target CategoriesScreenKt, 12 to
            // 20 CheckoutScreenKt, 21 to 24 FavoritesScreenKt, and 25 onward HomeScreenKt.
            case 10:
                return CategoriesScreenKt.dispatchToggleSearch(this.state);
            case 11:
                return CategoriesScreenKt.dispatchLoad(this.state);
            case 12:
                return CheckoutScreenKt.onDismissMethodPicker(this.state);
            case 13:
                return CheckoutScreenKt.onAddressPickerDismissed(this.state);
            case 14:
                return CheckoutScreenKt.onShowMethodPicker(this.state);
            case 15:
                return CheckoutScreenKt.onLoadDataRequested(this.state);
            case 16:
                return CheckoutScreenKt.onContinueClicked(this.state);
            case 17:
                return CheckoutScreenKt.onShowDeliveryPicker(this.state);
            case 18:
                return CheckoutScreenKt.onSelectAddressClicked(this.state);
            case 19:
                return CheckoutScreenKt.onEditDeliveryClicked(this.state);
            case 20:
                return CheckoutScreenKt.onDismissDeliveryPicker(this.state);
            case 21:
                return FavoritesScreenKt.onRefreshMarkets(this.state);
            case 22:
                return FavoritesScreenKt.onSelectAddressClicked(this.state);
            case 23:
                return FavoritesScreenKt.onProceedToCheckout(this.state);
            case 24:
                return FavoritesScreenKt.onDismissVariantDialog(this.state);
            case 25:
                return HomeScreenKt.onLocationPermissionDenied(this.state);
            case 26:
                return HomeScreenKt.onLocationErrorRetry(this.state);
            case 27:
                return HomeScreenKt.onClearSearch(this.state);
            case 28:
                return HomeScreenKt.onRefresh(this.state);
            default:
                return HomeScreenKt.onFilterIconClick(this.state);
        }
    }
}
