/*
 * Gathers thirty unrelated single-argument functions behind one c_2 implementation, so a single
 * class can serve many call sites. The id fixed at construction picks a branch; that branch casts
 * the argument to the type its target expects, calls that static helper and returns its result
 * unchanged. Branches 0 to 3 run favorite-market and market-group DAO actions, and 4 and 5 run
 * JSON configuration from the location and network modules. Branches 10, 26 and 28 map DTOs with
 * repository helpers, and the rest call screen and route helpers named as keys, tags or callbacks.
 */
package co.brivedex.imis.core.database.market;

import co.brivedex.imis.core.location.di.LocationModule;
import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.core.network.di.NetworkModule;
import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.blog.domain.model.BlogPost;
import co.brivedex.imis.feature.blog.ui.BlogRouteKt;
import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.cart.domain.model.CartItem;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailDto;
import co.brivedex.imis.feature.catalog.data.repository.DefaultCatalogRepository;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesRouteKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.home.domain.model.RichHomeSection;
import co.brivedex.imis.feature.home.ui.HomeNotificationPermissionEffectKt;
import co.brivedex.imis.feature.home.ui.HomeRouteKt;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.markets.domain.model.MarketComment;
import co.brivedex.imis.feature.markets.domain.model.MarketGroup;
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem;
import co.brivedex.imis.feature.markets.ui.MarketCommentsRouteKt;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.notifications.domain.model.AppNotification;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDto;
import co.brivedex.imis.feature.orders.data.repository.DefaultOrderRepository;
import co.brivedex.imis.feature.orders.domain.model.Order;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailDto;
import co.brivedex.imis.feature.productdetail.data.repository.DefaultProductDetailRepository;
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;

import ta.c_2;

import zb.h_2;

public final class MarketFeatureDispatcher implements c_2 {

    /**
     * Not checked when stored. Values 0 to 28 select their own branch, and any other value,
     * negatives included, reaches the product comment key helper.
     */
    public final int id;


    public MarketFeatureDispatcher(int i) {
        this.id = i;
    }

    // The id picks which single-argument function runs.
    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument fails with ClassCastException at the cast, before any helper runs.
        // For example, an instance built with id 9 and given a Product throws instead of calling
        // CartScreenKt.itemKey.
        switch (this.id) {
            case 0:
                // Ids 0 to 3 expect the a6.a_2 value that the DAO action helpers take.
                return FavoriteMarketDao_Impl.deleteAllAction((a6.a_2) obj);
            case 1:
                return FavoriteMarketDao_Impl.queryAllAction((a6.a_2) obj);
            case 2:
                return MarketGroupDao_Impl.deleteAllAction((a6.a_2) obj);
            case 3:
                return MarketGroupDao_Impl.queryAllAction((a6.a_2) obj);
            case 4:
                // Ids 4 and 5 share the h_2 argument type but call different modules.
                return LocationModule.configureJson((h_2) obj);
            case 5:
                return NetworkModule.configureJson((h_2) obj);
            case 6:
                // From here on, each branch takes a domain or UI model, or a boxed Integer or
                // Boolean, and hands it straight to a helper.
                return AddressesScreenKt.addressKey((Address) obj);
            case 7:
                return BlogRouteKt.blogRouteNoop((Integer) obj);
            case 8:
                return BlogScreenKt.postKey((BlogPost) obj);
            case 9:
                return CartScreenKt.itemKey((CartItem) obj);
            case 10:
                // Id 10 converts a catalog DTO; ids 26 and 28 below do the same for orders and
                // product details.
                return DefaultCatalogRepository.toProduct((CatalogProductDetailDto) obj);
            case 11:
                return CatalogScreenKt.productKey((Product) obj);
            case 12:
                return FavoritesRouteKt.noOpIndexCallback((Integer) obj);
            case 13:
                return FavoritesScreenKt.productKey((Product) obj);
            case 14:
                return HomeNotificationPermissionEffectKt.onPermissionResult((Boolean) obj);
            case 15:
                // Ids 15, 16 and 17 take the same Integer type but reach three distinct HomeRoute
                // helpers.
                return HomeRouteKt.unitCallbackInt0((Integer) obj);
            case 16:
                return HomeRouteKt.unitCallbackInt1((Integer) obj);
            case 17:
                return HomeRouteKt.unitCallbackInt2((Integer) obj);
            case 18:
                return HomeScreenKt.sectionKey((RichHomeSection) obj);
            case 19:
                // Ids 18 and 19 both take a RichHomeSection, so the id, not the argument, decides
                // which key helper runs.
                return HomeScreenKt.itemKey((RichHomeSection) obj);
            case 20:
                return MarketCommentsRouteKt.commentKey((MarketComment) obj);
            case 21:
                return MarketsLocationScreenKt.marketItemKey((MarketMapItem) obj);
            case 22:
                return MarketsLocationScreenKt.marketCardTag((MarketMapItem) obj);
            case 23:
                return MarketsLocationScreenKt.categoryGroupKey((MarketGroup) obj);
            case 24:
                return MarketsScreenKt.marketKey((Market) obj);
            case 25:
                return NotificationsScreenKt.notificationKey((AppNotification) obj);
            case 26:
                return DefaultOrderRepository.mapToDomain((OrderDto) obj);
            case 27:
                return OrdersScreenKt.orderKey((Order) obj);
            case 28:
                return DefaultProductDetailRepository.mapProductDetail((ProductDetailDto) obj);
            // Catches id 29 and every unlisted value, so a new function needs its own case above
            // this branch to avoid landing here.
            default:
                return ProductCommentsScreenKt.commentItemKey((ProductComment) obj);
        }
    }
}
