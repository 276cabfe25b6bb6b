/*
 * Retry or refresh action over a captured LazyPagingItems, shared by several list screens. $id
 * picks the handler: 0 blog, 1 catalog, 2 favorites, 3 notifications, 4 orders, 5 search, and any
 * other value wallet. Each handler receives the same state and nothing else.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import paging.LazyPagingItems;

import functions.Function0;

public final class BlogTabScreenInvoker implements Function0 {
    public final int $id;
    public final LazyPagingItems state;

    /**
     * The paging items come first and the $id second, which is the reverse of the field order.
     */
    public BlogTabScreenInvoker(LazyPagingItems lazyPagingItems, int i) {
        this.$id = i;
        this.state = lazyPagingItems;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return BlogScreenKt.retryLoad(this.state);
            case 1:
                return CatalogScreenKt.retryProducts(this.state);
            case 2:
                return FavoritesScreenKt.onRetryProducts(this.state);
            case 3:
                return NotificationsScreenKt.refreshNotifications(this.state);
            case 4:
                return OrdersScreenKt.retryOrders(this.state);
            case 5:
                return SearchScreenKt.refreshProducts(this.state);
            // Catches every $id outside 0 to 5, including negatives.
            default:
                return WalletScreenKt.retryLoad(this.state);
        }
    }
}
