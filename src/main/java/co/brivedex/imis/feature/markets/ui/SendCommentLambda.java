/*
 * Two-argument content callback that renders a send-comment screen for a stored id. Variant 0
 * gives the markets version and any other value the product detail version. It passes the stored
 * navigator along with the composer and the unboxed Integer.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.productdetail.ui.SendCommentScreenKt;

import app.ui.runtime.b3_2;

public final class SendCommentLambda implements ta.e_2 {
    // 0: market send comment content, otherwise product send comment content
    public final int variant;
    public final int marketId;
    public final b3_2 navigator;

    public SendCommentLambda(int marketId,b3_2 navigator,int variant) {
        this.variant = variant;
        this.marketId = marketId;
        this.navigator = navigator;
    }

    @Override public final Object invoke(Object composerValue,Object changed) {
        int variant = this.variant;
        e1.o_2 composer = (e1.o_2) composerValue;
        Object rawArg1 = changed;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // both variants.
        int intValue = ((Integer) rawArg1).intValue();
        switch (variant) {
            case 0:
                return MarketSendCommentRouteKt.marketSendCommentContent(marketId,navigator,composer,intValue);
            default:
                // The product branch receives marketId unchanged as its first argument.
                return SendCommentScreenKt.sendCommentContent(marketId,navigator,composer,intValue);
        }
    }
}
