/*
 * Zero-argument callback bound to one BrandsViewModel; invoke forwards that view model to one of
 * two BrandsRouteKt functions and returns whatever that function returns.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;

import ta.Function0;

public final class BrandsRouteAction0 implements Function0 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final BrandsViewModel viewModel;

    public BrandsRouteAction0(BrandsViewModel brandsViewModel, int i10) {
        this.variant = i10;
        this.viewModel = brandsViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects onLoadRequested; 1 and every other value, including negatives, fall to
        // onToggleSearch.
        switch (this.variant) {
            case 0:
                return BrandsRouteKt.onLoadRequested(this.viewModel);
            default:
                return BrandsRouteKt.onToggleSearch(this.viewModel);
        }
    }
}
