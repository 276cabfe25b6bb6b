/*
 * Three-argument callback bound to one CatalogUiState that draws either the filter or the sort
 * button content, given a RowScope, a Composer and an int.
 */
package co.brivedex.imis.feature.catalog.ui;

import c0.RowScope;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;

import app.ui.runtime.Composer;

import ta.Function3;

public final class CatalogStateFunction3 implements Function3 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final CatalogUiState state;

    public CatalogStateFunction3(CatalogUiState catalogUiState, int i10) {
        this.variant = i10;
        this.state = catalogUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 picks filterButtonContent and any other value picks sortButtonContent; both branches
        // cast the arguments the same way.
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.filterButtonContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CatalogScreenKt.sortButtonContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
