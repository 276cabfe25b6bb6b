/*
 * Holds the nine values that the favorites screen content needs. When the caller invokes it with a
 * Composer and change flags, it forwards them all, in a fixed order, to
 * renderFavoritesScreenContent. It keeps no state of its own, and each invoke simply renders again
 * with the same captured values.
 */
package co.brivedex.imis.feature.favorites.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState;

import app.ui.runtime.e1_2;

import g0.y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FavoritesScreenLambda implements Function2 {
    public final y_2 stateProvider;
    public final Function0 onAction;
    public final CoroutineScope scope;
    public final o5.b_2 dataSource;
    public final FavoritesUiState uiState;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final e1_2 contentState;
    public final e1_2 footerState;

    /**
     * The constructor takes a g0.b_2 but stores it in a y_2 field, which compiles only because
     * g0.b_2 is a subtype of y_2.
     */
    public FavoritesScreenLambda(g0.b_2 stateProvider, Function0 onAction, CoroutineScope scope, o5.b_2 dataSource, FavoritesUiState uiState, Function1 onSelect, Function0 onRefresh, e1_2 contentState, e1_2 footerState) {
        this.stateProvider = stateProvider;
        this.onAction = onAction;
        this.scope = scope;
        this.dataSource = dataSource;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.contentState = contentState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Unboxing the flags throws NullPointerException if p1 is null.
        int changed = (Integer) p1;
        // Arguments are passed by position, and two pairs share a type (onAction and onRefresh,
        // contentState and footerState), so swapping either pair would compile yet wire the wrong
        // callback or state.
        return FavoritesScreenKt.renderFavoritesScreenContent(stateProvider, onAction, scope, dataSource, uiState, onSelect, onRefresh, contentState, footerState, composer, changed);
    }
}
