/*
 * Captures a list and two ta.c_2 actions and, given a q scope, hands all of them to one of three
 * list content builders: the favorites list for id 0, the first markets-location list for id 1,
 * and the second markets-location list for any other id.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;

import app.measure.q;

import java.util.List;

import ta.c_2;

/**
 * Lazy list content lambda, dispatching on {@code lambdaId}.
 */
public final class ScreenStateLambda implements c_2 {
    public final int lambdaId;
    public final List items;
    public final c_2 firstAction;
    public final c_2 secondAction;

    /**
     * Every branch receives the same captured values; only the target changes.
     */
    public ScreenStateLambda(List items, c_2 firstAction, c_2 secondAction, int lambdaId) {
        this.lambdaId = lambdaId;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (lambdaId) {
            case 0:
                return FavoritesScreenKt.favoritesListContent(items, firstAction, secondAction, (q) scopeArg);
            case 1:
                return MarketsLocationScreenKt.firstListContent(items, firstAction, secondAction, (q) scopeArg);
            default:
                return MarketsLocationScreenKt.secondListContent(items, firstAction, secondAction, (q) scopeArg);
        }
    }
}
