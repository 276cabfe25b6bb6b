/*
 * Zero-argument action that runs a view model operation for a fixed market: variant 0 submits the
 * comment and any other value refreshes it, both receiving the stored marketId.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;

public final class MarketSendCommentThunk implements ta.a_2 {
    // selects which view model action invoke runs
    public final int variant;
    public final MarketSendCommentViewModel viewModel;
    /**
     * Set once at construction, so every invoke of one instance targets the same market.
     */
    public final int marketId;

    public MarketSendCommentThunk(MarketSendCommentViewModel viewModel,int marketId,int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.marketId = marketId;
    }

    @Override public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MarketSendCommentRouteKt.submitComment(viewModel,marketId);
            default:
                return MarketSendCommentRouteKt.refreshComment(viewModel,marketId);
        }
    }
}
