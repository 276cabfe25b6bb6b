/*
 * Binds a callback and a Market to a no-argument function, with lambdaId choosing among four
 * actions: ids 0 and 1 call the favorites screen's first and second market actions, id 2 calls the
 * markets screen's first action, and every other id calls its second.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;

import ta.c_2;

/**
 * No-argument lambda that passes a market to a callback, dispatching on {@code lambdaId}.
 */
public final class MarketActionLambda implements ta.a_2 {
    public final int lambdaId;
    public final c_2 callback;
    public final Market market;

    public MarketActionLambda(c_2 callback, Market market, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.market = market;
    }

    @Override
    public final Object invoke() {
        // Ids above 2 or below 0 reach the default branch, the markets screen's second action.
        switch (lambdaId) {
            case 0:
                return FavoritesScreenKt.firstMarketAction(callback, market);
            case 1:
                return FavoritesScreenKt.secondMarketAction(callback, market);
            case 2:
                return MarketsScreenKt.firstMarketAction(callback, market);
            default:
                return MarketsScreenKt.secondMarketAction(callback, market);
        }
    }
}
