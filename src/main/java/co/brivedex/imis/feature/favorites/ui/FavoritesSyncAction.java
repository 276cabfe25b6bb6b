/*
 * Runs a pager action on a captured y_2 in a captured coroutine scope, chosen by a fixed kind.
 * Kinds 0 and 1 delegate to the favorites screen scroll helpers. Kinds 2 to 5 first test the state
 * and, only if the test passes, hand a g0.k block to kb.y_2.w, then report the outcome as a
 * boolean. Kinds 2 and 4 behave the same way (a() check, g0.k with 0), and so do 3 and the default
 * (d() check, g0.k with 1).
 */
package co.brivedex.imis.feature.favorites.ui;

import g0.y_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FavoritesSyncAction implements Function0 {
    public final int kind;
    public final y_2 sessionState;
    public final CoroutineScope scope;

    public FavoritesSyncAction(y_2 sessionState, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.sessionState = sessionState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FavoritesScreenKt.scrollPagerToFirstPage(scope, sessionState);
            case 1:
                return FavoritesScreenKt.scrollPagerToSecondPage(scope, sessionState);
            // the remaining cases launch a scroll only when the state allows it and report whether they did
            case 2:
                final y_2 favoritesState = sessionState;
                if (favoritesState.a()) {
                    // A true result means only that the check passed and w was called; it says
                    // nothing about how the g0.k block later completes.
                    kb.y_2.w(scope, null, null, new g0.k(favoritesState, null, 0), 3);
                    return true;
                }
                return false;
            case 3:
                final y_2 favoritesState3 = sessionState;
                if (favoritesState3.d()) {
                    kb.y_2.w(scope, null, null, new g0.k(favoritesState3, null, 1), 3);
                    return true;
                }
                return false;
            case 4:
                final y_2 favoritesState2 = sessionState;
                if (favoritesState2.a()) {
                    kb.y_2.w(scope, null, null, new g0.k(favoritesState2, null, 0), 3);
                    return true;
                }
                return false;
            // This branch handles kind 5 and every other unmatched value, including negatives.
            default:
                final y_2 favoritesState4 = sessionState;
                if (favoritesState4.d()) {
                    kb.y_2.w(scope, null, null, new g0.k(favoritesState4, null, 1), 3);
                    return true;
                }
                return false;
        }
    }

    /**
     * Sets the same three fields as the first constructor and differs only in whether scope or
     * state comes first; kind is last in both.
     */
    public FavoritesSyncAction(CoroutineScope scope, y_2 sessionState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sessionState = sessionState;
    }
}
