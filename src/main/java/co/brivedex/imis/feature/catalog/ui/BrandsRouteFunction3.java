/*
 * Three-argument callback that keeps a BrandsViewModel and a State. On invoke it passes them, with
 * the caller's scope, Composer and int, to one of two BrandsRouteKt functions and returns that
 * function's result.
 */
package co.brivedex.imis.feature.catalog.ui;

import c0.RowScope;

import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;

import app.ui.runtime.Composer;
import app.ui.runtime.State;

import t.AnimatedScope;

import ta.Function3;

public final class BrandsRouteFunction3 implements Function3 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final BrandsViewModel viewModel;
    public final State navigator;

    public BrandsRouteFunction3(BrandsViewModel brandsViewModel, State navigationState, int i10) {
        this.variant = i10;
        this.viewModel = brandsViewModel;
        this.navigator = navigationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast per branch: variant 0 needs an AnimatedScope first and any other
        // variant a RowScope, so a wrong scope type throws ClassCastException. A null third
        // argument throws NullPointerException when it is unboxed.
        switch (this.variant) {
            case 0:
                return BrandsRouteKt.searchFieldContent(this.viewModel, this.navigator, (AnimatedScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return BrandsRouteKt.topAppBarActions(this.viewModel, this.navigator, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
