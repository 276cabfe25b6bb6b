/*
 * Implements a two-argument function whose body is chosen by the integer lambdaId fixed at
 * construction, so one class stands in for thirty distinct callbacks across the favorites, home,
 * markets, notifications, orders and payment screens. invoke casts its two Object arguments to the
 * types the chosen target expects and returns that target's result. Most ids route to screen
 * content functions that take an e1.o_2 value and an Integer; ids 3 and 17 take other argument
 * types.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.home.ui.ComposableSingletons$HomeScreenKt;
import co.brivedex.imis.feature.home.ui.HomeRouteKt;
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketCommentsRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketDetailRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketSendCommentRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketsLocationScreenKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketsScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.notifications.ui.ComposableSingletons$NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrderTrackingRouteKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrdersScreenKt;
import co.brivedex.imis.feature.payment.ui.ComposableSingletons$PaymentScreenKt;

/**
 * Two-argument lambda that dispatches to one of several bodies selected by {@code lambdaId}.
 */
public final class FavoritesComposeLambda implements ta.e_2 {
    /**
     * Selects the body in invoke; the field is final, so a given instance always runs the same
     * target.
     */
    public final int lambdaId;

    /**
     * No range check is made on lambdaId; the default branch shows what out-of-range values do.
     */
    public FavoritesComposeLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts happen inside each case, so arguments of the wrong type throw
        // ClassCastException only when the chosen branch runs.
        switch (lambdaId) {
            // Ids 0 through 28 each map to exactly one target; renumbering a case changes what
            // every existing instance with that id calls.
            case 0:
                return ComposableSingletons$FavoritesScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 1:
                return ComposableSingletons$HomeScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 2:
                return ComposableSingletons$HomeScreenKt.secondContent((e1.o_2) first, (Integer) second);
            case 3:
                // Unlike the content cases, this one expects a String first and an Integer second.
                return HomeRouteKt.textWithIndex((String) first, (Integer) second);
            case 4:
                // Targets that come in numbered groups get consecutive ids, for example the market
                // send-comment route uses 8 to 11 for its first to fourth content.
                return ComposableSingletons$MarketCommentsRouteKt.firstContent((e1.o_2) first, (Integer) second);
            case 5:
                return ComposableSingletons$MarketCommentsRouteKt.secondContent((e1.o_2) first, (Integer) second);
            case 6:
                return ComposableSingletons$MarketDetailRouteKt.firstContent((e1.o_2) first, (Integer) second);
            case 7:
                return ComposableSingletons$MarketDetailRouteKt.secondContent((e1.o_2) first, (Integer) second);
            case 8:
                return ComposableSingletons$MarketSendCommentRouteKt.firstContent((e1.o_2) first, (Integer) second);
            case 9:
                return ComposableSingletons$MarketSendCommentRouteKt.secondContent((e1.o_2) first, (Integer) second);
            case 10:
                return ComposableSingletons$MarketSendCommentRouteKt.thirdContent((e1.o_2) first, (Integer) second);
            case 11:
                return ComposableSingletons$MarketSendCommentRouteKt.fourthContent((e1.o_2) first, (Integer) second);
            case 12:
                return ComposableSingletons$MarketsLocationScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 13:
                return ComposableSingletons$MarketsLocationScreenKt.secondContent((e1.o_2) first, (Integer) second);
            case 14:
                return ComposableSingletons$MarketsLocationScreenKt.thirdContent((e1.o_2) first, (Integer) second);
            case 15:
                return ComposableSingletons$MarketsLocationScreenKt.fourthContent((e1.o_2) first, (Integer) second);
            case 16:
                return ComposableSingletons$MarketsScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 17:
                // The argument order is reversed here: the Integer comes first and a MarketMapItem
                // second.
                return MarketsLocationScreenKt.marketMapItemKey((Integer) first, (MarketMapItem) second);
            case 18:
                return ComposableSingletons$NotificationsScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 19:
                return ComposableSingletons$NotificationsScreenKt.secondContent((e1.o_2) first, (Integer) second);
            case 20:
                return ComposableSingletons$OrderDetailScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 21:
                return ComposableSingletons$OrderTrackingRouteKt.firstContent((e1.o_2) first, (Integer) second);
            case 22:
                return ComposableSingletons$OrderTrackingRouteKt.secondContent((e1.o_2) first, (Integer) second);
            case 23:
                return ComposableSingletons$OrdersScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 24:
                return ComposableSingletons$OrdersScreenKt.secondContent((e1.o_2) first, (Integer) second);
            case 25:
                return ComposableSingletons$OrdersScreenKt.thirdContent((e1.o_2) first, (Integer) second);
            case 26:
                return ComposableSingletons$OrdersScreenKt.fourthContent((e1.o_2) first, (Integer) second);
            case 27:
                return ComposableSingletons$PaymentScreenKt.firstContent((e1.o_2) first, (Integer) second);
            case 28:
                return ComposableSingletons$PaymentScreenKt.secondContent((e1.o_2) first, (Integer) second);
            // Any id outside 0 to 28, such as 29 or a negative value, falls through to the third
            // payment content, so an unknown id does not fail but runs this body.
            default:
                return ComposableSingletons$PaymentScreenKt.thirdContent((e1.o_2) first, (Integer) second);
        }
    }
}
