/*
 * Captures the view model, market identity, action callbacks and navigation state for the market
 * detail screen, and replays them into the market detail content call each time its two-argument
 * invoke runs. The fields are final and set once, so every invocation of one instance passes the
 * same captured objects; only the composer and the Integer flag change per call.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;

import app.ui.runtime.b3_2;
import app.ui.runtime.g1_2;

public final class MarketDetailRouteLambda implements ta.e_2 {
    public final ta.c_2 onDelete;
    public final ta.c_2 onEdit;
    public final ta.c_2 onShare;
    public final b3_2 uiState;
    public final ta.a_2 onOpenComments;
    public final ta.a_2 onOpenGallery;
    public final ta.a_2 onReport;
    public final MarketDetailViewModel viewModel;
    public final g1_2 navigator;
    public final String marketCode;
    public final String marketName;
    public final int marketId;

    /**
     * The uiState parameter is typed g1_2 but stored in a b3_2 field, so a g1_2 must be assignable
     * to b3_2.
     */
    public MarketDetailRouteLambda(MarketDetailViewModel viewModel,int marketId,String marketName,ta.c_2 onShare,g1_2 uiState,ta.c_2 onEdit,ta.a_2 onReport,ta.c_2 onDelete,String marketCode,ta.a_2 onOpenComments,ta.a_2 onOpenGallery,g1_2 navigator) {
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.marketName = marketName;
        this.onShare = onShare;
        this.uiState = uiState;
        this.onEdit = onEdit;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.marketCode = marketCode;
        this.onOpenComments = onOpenComments;
        this.onOpenGallery = onOpenGallery;
        this.navigator = navigator;
    }

    @Override public final Object invoke(Object composerValue,Object changed) {
        e1.o_2 composer = (e1.o_2) composerValue;
        Object rawArg1 = changed;
        // Unboxing requires the second argument to be a non-null Integer.
        int intValue = ((Integer) rawArg1).intValue();
        // The order must match marketDetailContent's parameters; several neighbours share a type
        // (three ta.c_2, three ta.a_2, two String), so a swap would still compile.
        return MarketDetailRouteKt.marketDetailContent(viewModel,marketId,marketName,onShare,uiState,onEdit,onReport,onDelete,marketCode,onOpenComments,onOpenGallery,navigator,composer,intValue);
    }
}
