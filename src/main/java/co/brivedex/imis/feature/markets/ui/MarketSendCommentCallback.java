/*
 * One-argument callback that forwards an edited value to the send-comment view model: variant 0
 * treats it as the title, 1 as the comment text, and any other value as a checkbox state.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;

public final class MarketSendCommentCallback implements ta.c_2 {
    // selects which view model update invoke runs
    public final int variant;
    public final MarketSendCommentViewModel viewModel;

    public MarketSendCommentCallback(MarketSendCommentViewModel viewModel,int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                String it = (String) value;
                return MarketSendCommentRouteKt.onTitleChanged(viewModel,it);
            case 1:
                String it2 = (String) value;
                return MarketSendCommentRouteKt.onCommentChanged(viewModel,it2);
            default:
                // This branch unboxes, so a null or non-Boolean value throws; the String branches
                // only cast, so a null passes through to their handlers.
                boolean it3 = ((Boolean) value).booleanValue();
                return MarketSendCommentRouteKt.onCheckedChanged(viewModel,it3);
        }
    }
}
