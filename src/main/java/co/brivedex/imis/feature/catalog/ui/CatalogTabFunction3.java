/*
 * Three-argument callback that keeps a CatalogUiState and a Function1. It passes them, with a
 * scope, a Composer and an int, to either the catalog top bar content or the main filter modal
 * content.
 */
package co.brivedex.imis.feature.catalog.ui;

import c0.ColumnScope;
import c0.RowScope;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;

import app.ui.runtime.Composer;

import ta.Function1;
import ta.Function3;

public final class CatalogTabFunction3 implements Function3 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final CatalogUiState state;
    public final Function1 callback;

    public CatalogTabFunction3(CatalogUiState catalogUiState, Function1 actionSlot, int i10) {
        this.variant = i10;
        this.state = catalogUiState;
        this.callback = actionSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 casts the first argument to RowScope and any other variant to ColumnScope, so
        // the caller must supply the scope that matches the variant it built.
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.topBarContent(this.state, this.callback, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CatalogScreenKt.filterMainModalContent(this.state, this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
