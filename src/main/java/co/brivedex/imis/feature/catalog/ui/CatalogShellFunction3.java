/*
 * Three-argument composable callback that either fills the catalog filter options sheet or renders
 * the main shell scaffold content, taking a scope, a Composer and an int at invoke. Both
 * constructors share its six fields but store different types in them, and each branch casts the
 * fields back to what its constructor stored.
 */
package co.brivedex.imis.feature.catalog.ui;

import c0.BoxScope;
import c0.ColumnScope;

import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController;
import co.brivedex.imis.navigation.MainShellKt;

import app.ui.runtime.Composer;
import app.ui.runtime.MutableState;
import app.ui.runtime.State;

import j5.NavController;

import java.util.List;

import ta.Function0;
import ta.Function1;
import ta.Function3;

public final class CatalogShellFunction3 implements Function3 {
    // which of the merged lambda bodies invoke runs
    public final int variant;
    /**
     * Holds a Function0 in variant 0 and an ImisSnackbarController in variant 1.
     */
    public final Object snackbar;
    public final boolean enabled;
    /**
     * In variant 0, state and list hold two Lists. In variant 1, state holds a MutableState that
     * is later cast to State, and list holds a NavController.
     */
    public final Object state;
    public final Object list;
    public final String label;
    /**
     * Holds a Function1 in variant 0 and a String in variant 1.
     */
    public final Object callback;

    /**
     * Fixes variant 0; the first List goes into state and the second into list, and they reach
     * filterOptionsSheetContent in that order.
     */
    public CatalogShellFunction3(String str, boolean z10, Function0 contentSlot, List list, List list2, Function1 actionSlot) {
        this.variant = 0;
        this.label = str;
        this.enabled = z10;
        this.snackbar = contentSlot;
        this.state = list;
        this.list = list2;
        this.callback = actionSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The scope must be a ColumnScope here, while variant 1 expects a BoxScope; a
                // mismatch throws ClassCastException.
                return CatalogScreenKt.filterOptionsSheetContent(this.label, this.enabled, (Function0) this.snackbar, (List) this.state, (List) this.list, (Function1) this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MainShellKt.renderScaffoldContent((ImisSnackbarController) this.snackbar, this.enabled, (State) this.state, (NavController) this.list, this.label, (String) this.callback, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public CatalogShellFunction3(ImisSnackbarController imisSnackbarController, boolean z10, MutableState mutableState, NavController navController, String str, String str2) {
        this.variant = 1;
        this.snackbar = imisSnackbarController;
        this.enabled = z10;
        this.state = mutableState;
        this.list = navController;
        this.label = str;
        this.callback = str2;
    }
}
