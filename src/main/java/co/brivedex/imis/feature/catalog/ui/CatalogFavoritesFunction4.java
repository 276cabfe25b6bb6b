/*
 * Four-argument list item callback that keeps a NavBackStackEntry, a State and three more values.
 * It passes them, with the item scope, an int, a Composer and another int, to either the catalog
 * or the favorites item renderer. Each constructor fixes the variant. The state field holds a
 * State for variant 0 but a Function1 for variant 1, so each branch casts it to what its own
 * constructor stored.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;

import app.measure.LazyItemScope;

import app.ui.runtime.Composer;
import app.ui.runtime.State;

import o5.NavBackStackEntry;

import ta.Function0;
import ta.Function1;
import ta.Function4;

public final class CatalogFavoritesFunction4 implements Function4 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    public final NavBackStackEntry scope;
    public final State navigator;
    public final Object state;
    public final Function1 onClick;
    public final Function0 onOpen;

    /**
     * Fixes variant 0, so invoke calls CatalogScreenKt.productListItemRow.
     */
    public CatalogFavoritesFunction4(NavBackStackEntry navBackStackEntry, State navigationState, State navigationState2, Function1 actionSlot, Function0 contentSlot) {
        this.variant = 0;
        this.scope = navBackStackEntry;
        this.navigator = navigationState;
        this.state = navigationState2;
        this.onClick = actionSlot;
        this.onOpen = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                return CatalogScreenKt.productListItemRow(this.scope, this.navigator, (State) this.state, this.onClick, this.onOpen, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                // Here state goes last, after onClick and onOpen, and is cast to Function1 because
                // variant 1 stored one.
                return FavoritesScreenKt.renderProductItem(this.scope, this.navigator, this.onClick, this.onOpen, (Function1) this.state, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }

    /**
     * Fixes variant 1; the last Function1 parameter lands in state, not in onClick.
     */
    public CatalogFavoritesFunction4(NavBackStackEntry navBackStackEntry, State navigationState, Function1 actionSlot, Function0 contentSlot, Function1 actionSlot2) {
        this.variant = 1;
        this.scope = navBackStackEntry;
        this.navigator = navigationState;
        this.onClick = actionSlot;
        this.onOpen = contentSlot;
        this.state = actionSlot2;
    }
}
