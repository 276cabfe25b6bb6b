/*
 * Builds and holds the app's Dagger and Hilt object graph. SingletonCImpl keeps one lazily built
 * instance of each of its scoped network, session, repository and API objects behind a
 * DoubleCheck-wrapped SwitchingProvider, whose integer id picks one case of a switch, so nothing
 * is built before its first get(). Small builders create child components for retained activities,
 * activities, fragments, views, services and ViewModels, and each child holds references to its
 * parents. ViewModelCImpl makes new ViewModels and use cases on demand around the shared singleton
 * repositories. Hilt finds each ViewModel through two parallel string-keyed maps, one built in
 * ActivityCImpl and one in ViewModelCImpl.
 */
package co.brivedex.imis;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import java.util.LinkedHashMap;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.internal.Preconditions;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import retrofit2.Retrofit;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;
import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.local.PreferencesAppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper;
import co.brivedex.imis.core.config.data.remote.AppConfigApi;
import co.brivedex.imis.core.config.data.repository.DefaultAppConfigRepository;
import co.brivedex.imis.core.config.di.ConfigModule_ProvideAppConfigApiFactory;
import co.brivedex.imis.core.config.domain.AppConfigRepository;
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase;
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase;
import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.database.cart.CartItemDao;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideAddressDaoFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideCartItemDaoFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideFavoriteMarketDaoFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideHomeSectionDaoFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideImisDatabaseFactory;
import co.brivedex.imis.core.database.di.DatabaseModule_ProvideMarketGroupDaoFactory;
import co.brivedex.imis.core.database.home.HomeSectionDao;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;
import co.brivedex.imis.core.database.market.MarketGroupDao;
import co.brivedex.imis.core.datastore.di.DataStoreModule_ProvidePreferencesDataStoreFactory;
import co.brivedex.imis.core.datastore.session.DefaultSessionCoordinator;
import co.brivedex.imis.core.datastore.session.PreferencesSessionLocalDataSource;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.core.datastore.update.PreferencesOptionalUpdatePreference;
import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.core.location.BelrotroMapService;
import co.brivedex.imis.core.location.di.LocationModule_ProvideDeviceLocationProviderFactory;
import co.brivedex.imis.core.location.di.LocationModule_ProvideBelrotroMapServiceFactory;
import co.brivedex.imis.core.location.di.LocationModule_ProvideBelrotroOkHttpClientFactory;
import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.DefaultSafeApiCaller;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.core.network.connectivity.AndroidConnectivityChecker;
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideChuckerInterceptorFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideDispatcherProviderFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideJsonFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideNetworkErrorMapperFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideOkHttpClientFactory;
import co.brivedex.imis.core.network.di.NetworkModule_ProvideRetrofitFactory;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.core.network.interceptor.AuthInterceptor;
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor;
import co.brivedex.imis.core.network.refresh.NoOpTokenRefresher;
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator;
import co.brivedex.imis.core.network.refresh.TokenRefresher;
import co.brivedex.imis.core.notifications.NotificationChannelManager;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideDeepLinkSchemeFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideBelrotroApiKeyFactory;
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideNetworkConfigFactory;
import co.brivedex.imis.feature.addresses.data.di.AddressNetworkModule_ProvideAddressApiFactory;
import co.brivedex.imis.feature.addresses.data.remote.AddressApi;
import co.brivedex.imis.feature.addresses.data.repository.DefaultAddressRepository;
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;
import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase;
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel;
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_HiltModules;
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel;
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_HiltModules;
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel;
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_HiltModules;
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.auth.data.di.AuthNetworkModule_ProvideAuthApiFactory;
import co.brivedex.imis.feature.auth.data.remote.AuthApi;
import co.brivedex.imis.feature.auth.data.repository.DefaultAuthRepository;
import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;
import co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.RegisterUserUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.SendOtpUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.VerifyOtpUseCase;
import co.brivedex.imis.feature.auth.presentation.AuthViewModel;
import co.brivedex.imis.feature.auth.presentation.AuthViewModel_HiltModules;
import co.brivedex.imis.feature.auth.presentation.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.auth.presentation.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.blog.data.di.BlogNetworkModule_ProvideBlogApiFactory;
import co.brivedex.imis.feature.blog.data.remote.BlogApi;
import co.brivedex.imis.feature.blog.data.repository.DefaultBlogRepository;
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;
import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_HiltModules;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_HiltModules;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.cart.data.di.CartNetworkModule_ProvideCartApiFactory;
import co.brivedex.imis.feature.cart.data.remote.CartApi;
import co.brivedex.imis.feature.cart.data.repository.DefaultCartRepository;
import co.brivedex.imis.feature.cart.domain.repository.CartRepository;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ValidateCartUseCase;
import co.brivedex.imis.feature.cart.presentation.CartViewModel;
import co.brivedex.imis.feature.cart.presentation.CartViewModel_HiltModules;
import co.brivedex.imis.feature.cart.presentation.CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.cart.presentation.CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.catalog.data.di.CatalogNetworkModule_ProvideCatalogApiFactory;
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;
import co.brivedex.imis.feature.catalog.data.repository.DefaultCatalogRepository;
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;
import co.brivedex.imis.feature.catalog.domain.usecase.GetBrandsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetSubCategoriesWithAttributesUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_HiltModules;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_HiltModules;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_HiltModules;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel;
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel_HiltModules;
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.favorites.data.di.FavoritesNetworkModule_ProvideFavoritesApiFactory;
import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi;
import co.brivedex.imis.feature.favorites.data.repository.DefaultFavoritesRepository;
import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository;
import co.brivedex.imis.feature.favorites.domain.usecase.GetBookmarksUseCase;
import co.brivedex.imis.feature.favorites.domain.usecase.ToggleBookmarkUseCase;
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel;
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel_HiltModules;
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.home.data.di.HomeNetworkModule_ProvideHomeApiFactory;
import co.brivedex.imis.feature.home.data.remote.HomeApi;
import co.brivedex.imis.feature.home.data.repository.DefaultHomeRepository;
import co.brivedex.imis.feature.home.domain.repository.HomeRepository;
import co.brivedex.imis.feature.home.domain.usecase.ObserveHomeSectionsUseCase;
import co.brivedex.imis.feature.home.domain.usecase.RefreshHomePageUseCase;
import co.brivedex.imis.feature.home.presentation.HomeViewModel;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_HiltModules;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.home.presentation.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.data.di.MarketsNetworkModule_ProvideMarketApiFactory;
import co.brivedex.imis.feature.markets.data.remote.MarketApi;
import co.brivedex.imis.feature.markets.data.repository.DefaultMarketRepository;
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;
import co.brivedex.imis.feature.markets.domain.usecase.GetFavoriteMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.SearchMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_HiltModules;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.notifications.data.di.NotificationsNetworkModule_ProvideNotificationsApiFactory;
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;
import co.brivedex.imis.feature.notifications.data.repository.DefaultNotificationsRepository;
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;
import co.brivedex.imis.feature.notifications.domain.usecase.GetNotificationsUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkAllNotificationsReadUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkNotificationsReadUseCase;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_HiltModules;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.orders.data.di.OrderNetworkModule_ProvideOrderApiFactory;
import co.brivedex.imis.feature.orders.data.remote.OrderApi;
import co.brivedex.imis.feature.orders.data.repository.DefaultOrderRepository;
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersSummaryUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersUseCase;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_HiltModules;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_HiltModules;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.payment.data.di.PaymentNetworkModule_ProvidePaymentApiFactory;
import co.brivedex.imis.feature.payment.data.remote.PaymentApi;
import co.brivedex.imis.feature.payment.data.repository.DefaultPaymentRepository;
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;
import co.brivedex.imis.feature.payment.domain.usecase.ApplyDiscountPreviewUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.GetBanksUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.GetPaymentResultUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.PayOrderUseCase;
import co.brivedex.imis.feature.payment.domain.usecase.SaveOrderAtPaymentUseCase;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_HiltModules;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.data.di.ProductDetailNetworkModule_ProvideProductDetailApiFactory;
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;
import co.brivedex.imis.feature.productdetail.data.repository.DefaultProductDetailRepository;
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_HiltModules;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.profile.data.di.ProfileNetworkModule_ProvideProfileApiFactory;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;
import co.brivedex.imis.feature.profile.data.repository.DefaultProfileRepository;
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel;
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_HiltModules;
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_HiltModules;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.profile.presentation.ProfileViewModel;
import co.brivedex.imis.feature.profile.presentation.ProfileViewModel_HiltModules;
import co.brivedex.imis.feature.profile.presentation.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.profile.presentation.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.search.presentation.SearchViewModel;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_HiltModules;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.search.presentation.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_HiltModules;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.startup.presentation.StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller;
import co.brivedex.imis.feature.support.data.di.SupportNetworkModule_ProvideSupportApiFactory;
import co.brivedex.imis.feature.support.data.remote.SupportApi;
import co.brivedex.imis.feature.support.data.repository.DefaultSupportRepository;
import co.brivedex.imis.feature.support.domain.repository.SupportRepository;
import co.brivedex.imis.feature.support.domain.usecase.GetChatMessagesUseCase;
import co.brivedex.imis.feature.support.domain.usecase.GetFaqsUseCase;
import co.brivedex.imis.feature.support.domain.usecase.SendChatMessageUseCase;
import co.brivedex.imis.feature.support.presentation.AboutViewModel;
import co.brivedex.imis.feature.support.presentation.AboutViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.ChatViewModel;
import co.brivedex.imis.feature.support.presentation.ChatViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.RulesViewModel;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.RulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.SupportViewModel;
import co.brivedex.imis.feature.support.presentation.SupportViewModel_HiltModules;
import co.brivedex.imis.feature.support.presentation.SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.support.presentation.SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.survey.data.di.SurveyNetworkModule_ProvideSurveyApiFactory;
import co.brivedex.imis.feature.survey.data.remote.SurveyApi;
import co.brivedex.imis.feature.survey.data.repository.DefaultSurveyRepository;
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase;
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyQuestionsUseCase;
import co.brivedex.imis.feature.survey.domain.usecase.SubmitSurveyAnswersUseCase;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_HiltModules;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel_HiltModules;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.feature.wallet.data.di.WalletNetworkModule_ProvideWalletApiFactory;
import co.brivedex.imis.feature.wallet.data.remote.WalletApi;
import co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository;
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;
import co.brivedex.imis.feature.wallet.domain.usecase.ChargeWalletUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletBanksUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletInfoUseCase;
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletTransactionsUseCase;
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel;
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel_HiltModules;
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import co.brivedex.imis.navigation.MainShellViewModel;
import co.brivedex.imis.navigation.MainShellViewModel_HiltModules;
import co.brivedex.imis.navigation.MainShellViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import co.brivedex.imis.navigation.MainShellViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.serialization.json.Json;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Outer holder with no instances of its own. The empty private constructor is never called in this
 * class, so builder() is the way in. Every component and builder below is a static nested class
 * that receives its parent components as constructor arguments rather than through an implicit
 * outer instance.
 */
public final class DaggerImisApplication_HiltComponents_SingletonC {
  private DaggerImisApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Two builder().build() sequences give two independent
   * SingletonCImpl graphs with separate caches, which means two DataStore objects, two databases
   * and two main OkHttpClients once each graph is used.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module that the singleton graph needs. That module is the only source of
   * the Context read by the context-taking bindings, so build() will not proceed without it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a missing module shows up at the caller.
     * build() can then treat a non-null field as set. A second call replaces the first module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Objects.requireNonNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public ImisApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // applicationContextModule() was never called. It does so before any provider exists.
      // Otherwise the module goes to the new component, whose constructor wires every provider
      // field.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide component, with one instance per Builder.build(). It owns every app-scoped
   * provider and passes itself to each child builder. Nested static classes reach its fields only
   * through the singletonCImpl reference they were given.
   */
  public static final class SingletonCImpl extends ImisApplication_HiltComponents.SingletonC {
    /**
     * Read on each context-needing get() through
     * ApplicationContextModule_ProvideContextFactory.provideContext. Singleton cases 0, 8, 12, 14,
     * 15, 16, 18, 21 and 22 use it, and so do ViewModel cases 4, 11, 21, 28 and 37. Each result
     * passes Preconditions.checkNotNull, which throws NullPointerException on null, so no object
     * is ever built with a null Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to every SwitchingProvider and child builder. As a final field with an
     * initializer, it is already set when the constructor calls the initialize methods that pass
     * it on.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize. notificationChannelManager() therefore returns the
     * same NotificationChannelManager on every call, built in case 0 from the application context.
     */
    Provider<NotificationChannelManager> notificationChannelManagerProvider;

    /**
     * A String whose type gives no hint of its role. provideDeepLinkSchemeProvider is the other
     * Provider<String>, so only the field name tells the two apart. This one reaches the Belrotro
     * OkHttpClient in case 24, AddressFormViewModel, MainShellViewModel and MainActivity. Passing
     * the other field in any of those places would still compile and would inject the wrong text.
     */
    Provider<String> provideBelrotroApiKeyProvider;

    /**
     * Single cached NetworkConfig read by headerInterceptor(), the Retrofit builder in case 4,
     * ResolveStartupDestinationUseCase and IntroduceViewModel, so all four work from the same
     * configuration object.
     */
    Provider<NetworkConfig> provideNetworkConfigProvider;

    /**
     * One cached DataStore shared by three readers: the session data source (case 7), the app
     * config local source (case 35) and the optional update preference (case 53). All three call
     * get() on this field, so they read and write through the same DataStore object.
     */
    Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    /**
     * Unwrapped provider: each get() would build a new PreferencesSessionLocalDataSource. In this
     * class only the DoubleCheck in the next field reads it, so one instance exists in practice,
     * and reading this field directly would create extra ones. The same raw-then-bind pairing
     * repeats for the token refresher, connectivity checker, safe API caller, app config local
     * source and every repository.
     */
    Provider<PreferencesSessionLocalDataSource> preferencesSessionLocalDataSourceProvider;

    /**
     * Interface-typed cached binding that every consumer of the session source uses:
     * authInterceptor(), tokenRefreshAuthenticator(), DefaultSessionCoordinator,
     * DefaultAuthRepository, and the Catalog, Home and Startup ViewModels. The cast to raw
     * Provider in initialize lets the PreferencesSessionLocalDataSource provider stand in for a
     * SessionLocalDataSource provider.
     */
    Provider<SessionLocalDataSource> bindSessionLocalDataSourceProvider;

    Provider<NoOpTokenRefresher> noOpTokenRefresherProvider;

    /**
     * Resolves to the NoOpTokenRefresher of case 9. Its one consumer is
     * tokenRefreshAuthenticator(), so this refresher reaches OkHttp only through the main client's
     * authenticator. Changing the implementation means changing case 9 and the raw field's type
     * together.
     */
    Provider<TokenRefresher> bindTokenRefresherProvider;

    /**
     * Built straight from case 10 with no raw-plus-bind pair, yet typed as the interface.
     * tokenRefreshAuthenticator(), DefaultSafeApiCaller, ApiEnvelopeReader and MainShellViewModel
     * all receive this one cached coordinator. The coordinator wraps the same cached session
     * source that AuthInterceptor reads.
     */
    Provider<SessionCoordinator> defaultSessionCoordinatorProvider;

    /**
     * Built once. In this class only case 5 reads it, so logging is attached to the main
     * OkHttpClient and not to the Belrotro client of case 24.
     */
    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Built once from the application context. Case 5 is its only reader, so Chucker sees the main
     * client's traffic, including requests made by ApkUpdateInstaller.
     */
    Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * Main HTTP client, built with the header, auth, token-refresh, logging and Chucker
     * interceptors. provideBelrotroOkHttpClientProvider is a second OkHttpClient of the same type.
     * Choose between them by field, not by type.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * One cached Json shared by Retrofit (case 4), the NetworkErrorMapper, appConfigDtoMapper(),
     * the cart and home repositories, the app config local source, and the Checkout and Home
     * ViewModels. Whatever settings provideJson applies therefore hold for every one of these
     * consumers at once.
     */
    Provider<Json> provideJsonProvider;

    /**
     * Every ...Api binding is created from this one Retrofit. All feature APIs therefore
     * share the main OkHttpClient and its interceptors.
     */
    Provider<Retrofit> provideRetrofitProvider;

    /**
     * Support API from the shared Retrofit. Its only consumer here is DefaultSupportRepository in
     * case 2.
     */
    Provider<SupportApi> provideSupportApiProvider;

    Provider<AndroidConnectivityChecker> androidConnectivityCheckerProvider;

    /**
     * Cached interface binding over AndroidConnectivityChecker. The same checker object serves
     * DefaultSafeApiCaller and CartViewModel.
     */
    Provider<ConnectivityChecker> bindConnectivityCheckerProvider;

    /**
     * Cached NetworkErrorMapper built from the context and Json. It feeds DefaultSafeApiCaller,
     * ApiEnvelopeReader and the blog, catalog, favorites, market, notifications, order and wallet
     * repositories.
     */
    Provider<NetworkErrorMapper> provideNetworkErrorMapperProvider;

    Provider<DispatcherProvider> provideDispatcherProvider;

    /**
     * Cached ApiEnvelopeReader. Case 18 builds it from the context, the error mapper and the
     * session coordinator, so the first get() forces both of those to be built first.
     */
    Provider<ApiEnvelopeReader> apiEnvelopeReaderProvider;

    Provider<DefaultSafeApiCaller> defaultSafeApiCallerProvider;

    /**
     * The one cached SafeApiCaller. Every repository in this graph takes it, and so do
     * BrandsViewModel and IntroduceViewModel, which call their APIs themselves instead of going
     * through a repository.
     */
    Provider<SafeApiCaller> bindSafeApiCallerProvider;

    Provider<DefaultSupportRepository> defaultSupportRepositoryProvider;

    /**
     * Cached support repository. Three use-case factories (FAQs, chat messages, send chat message)
     * read it, and the About, ContactUs and Rules ViewModels read it directly.
     */
    Provider<SupportRepository> bindSupportRepositoryProvider;

    Provider<AddressApi> provideAddressApiProvider;

    /**
     * One ImisDatabase per component. Each DAO accessor below asks DatabaseModule for a DAO from
     * this same cached database, so every DAO handed out comes from one database object.
     */
    Provider<ImisDatabase> provideImisDatabaseProvider;

    Provider<DefaultAddressRepository> defaultAddressRepositoryProvider;

    /**
     * Address repository binding. Five address use cases wrap it: get, delete, save, provinces and
     * cities.
     */
    Provider<AddressRepository> bindAddressRepositoryProvider;

    /**
     * Cached device location source shared by the address form, map picker, markets and
     * markets-location ViewModels.
     */
    Provider<DeviceLocationProvider> provideDeviceLocationProvider;

    /**
     * Second OkHttpClient, built only from the API key in provideBelrotroApiKeyProvider. It is
     * separate from provideOkHttpClientProvider, so requests made through
     * provideBelrotroMapServiceProvider do not pass through the app's auth or header interceptors.
     */
    Provider<OkHttpClient> provideBelrotroOkHttpClientProvider;

    /**
     * Built in case 23 on the Belrotro OkHttpClient. AddressFormViewModel is its only consumer
     * here.
     */
    Provider<BelrotroMapService> provideBelrotroMapServiceProvider;

    Provider<AuthApi> provideAuthApiProvider;

    Provider<DefaultAuthRepository> defaultAuthRepositoryProvider;

    /**
     * Auth repository. It also receives the session data source, and it backs the send OTP, verify
     * OTP, register and logout use cases.
     */
    Provider<AuthRepository> bindAuthRepositoryProvider;

    Provider<BlogApi> provideBlogApiProvider;

    Provider<DefaultBlogRepository> defaultBlogRepositoryProvider;

    Provider<BlogRepository> bindBlogRepositoryProvider;

    /**
     * Read by DefaultCatalogRepository and directly by BrandsViewModel, so both share the same API
     * object from the one Retrofit.
     */
    Provider<CatalogApi> provideCatalogApiProvider;

    Provider<CartApi> provideCartApiProvider;

    Provider<DefaultCartRepository> defaultCartRepositoryProvider;

    /**
     * Cached cart repository built with cartItemDao(). All nine cart use-case factories wrap this
     * single instance, so every cart-aware screen talks to the same repository object.
     */
    Provider<CartRepository> bindCartRepositoryProvider;

    Provider<DefaultCatalogRepository> defaultCatalogRepositoryProvider;

    Provider<CatalogRepository> bindCatalogRepositoryProvider;

    Provider<AppConfigApi> provideAppConfigApiProvider;

    Provider<PreferencesAppConfigLocalDataSource> preferencesAppConfigLocalDataSourceProvider;

    /**
     * Interface binding over PreferencesAppConfigLocalDataSource, which is built over the shared
     * DataStore and Json.
     */
    Provider<AppConfigLocalDataSource> bindAppConfigLocalDataSourceProvider;

    Provider<DefaultAppConfigRepository> defaultAppConfigRepositoryProvider;

    /**
     * Cached config repository behind the ObserveAppConfig, GetCachedAppConfig and
     * RefreshAppConfig use cases. Case 33 hands it its own AppConfigDtoMapper.
     */
    Provider<AppConfigRepository> bindAppConfigRepositoryProvider;

    Provider<ProfileApi> provideProfileApiProvider;

    Provider<DefaultProfileRepository> defaultProfileRepositoryProvider;

    /**
     * Profile repository. Five profile use cases wrap it, and IntroduceViewModel also takes it
     * directly alongside ProfileApi.
     */
    Provider<ProfileRepository> bindProfileRepositoryProvider;

    Provider<FavoritesApi> provideFavoritesApiProvider;

    Provider<DefaultFavoritesRepository> defaultFavoritesRepositoryProvider;

    /**
     * Favorites repository behind GetBookmarksUseCase and ToggleBookmarkUseCase.
     */
    Provider<FavoritesRepository> bindFavoritesRepositoryProvider;

    Provider<MarketApi> provideMarketApiProvider;

    Provider<DefaultMarketRepository> defaultMarketRepositoryProvider;

    /**
     * Cached market repository built with two DAOs, one for favorite markets and one for market
     * groups. Eight market use cases wrap it, and the MarketComments and MarketSendComment
     * ViewModels read it directly.
     */
    Provider<MarketRepository> bindMarketRepositoryProvider;

    Provider<HomeApi> provideHomeApiProvider;

    Provider<DefaultHomeRepository> defaultHomeRepositoryProvider;

    /**
     * Home repository built with homeSectionDao() and Json. The ObserveHomeSections and
     * RefreshHomePage use cases wrap it.
     */
    Provider<HomeRepository> bindHomeRepositoryProvider;

    Provider<NotificationsApi> provideNotificationsApiProvider;

    Provider<DefaultNotificationsRepository> defaultNotificationsRepositoryProvider;

    /**
     * Notifications repository behind three use cases: get, mark all read and mark selected read.
     */
    Provider<NotificationsRepository> bindNotificationsRepositoryProvider;

    Provider<OrderApi> provideOrderApiProvider;

    Provider<DefaultOrderRepository> defaultOrderRepositoryProvider;

    /**
     * Order repository behind the order detail, orders list and orders summary use cases.
     */
    Provider<OrderRepository> bindOrderRepositoryProvider;

    Provider<PaymentApi> providePaymentApiProvider;

    Provider<DefaultPaymentRepository> defaultPaymentRepositoryProvider;

    /**
     * Payment repository. The GetBanks, PayOrder, SaveOrderAtPayment, ApplyDiscountPreview and
     * GetPaymentResult use cases all wrap this one instance.
     */
    Provider<PaymentRepository> bindPaymentRepositoryProvider;

    /**
     * Second Provider<String>. It carries the deep-link scheme handed to PaymentViewModel and
     * WalletViewModel; see provideBelrotroApiKeyProvider for the risk of mixing the two up.
     */
    Provider<String> provideDeepLinkSchemeProvider;

    Provider<ProductDetailApi> provideProductDetailApiProvider;

    Provider<DefaultProductDetailRepository> defaultProductDetailRepositoryProvider;

    /**
     * Product detail repository. Detail, comments, FAQs, send comment and send FAQ use cases wrap
     * it.
     */
    Provider<ProductDetailRepository> bindProductDetailRepositoryProvider;

    /**
     * Typed as OptionalUpdatePreference but built directly from
     * PreferencesOptionalUpdatePreference in case 53, over the shared DataStore. StartupViewModel
     * is its one consumer.
     */
    Provider<OptionalUpdatePreference> preferencesOptionalUpdatePreferenceProvider;

    /**
     * Built in case 54 with the main OkHttpClient, so its requests pass through the same header,
     * auth, refresh, logging and Chucker chain as the feature APIs.
     */
    Provider<ApkUpdateInstaller> apkUpdateInstallerProvider;

    Provider<SurveyApi> provideSurveyApiProvider;

    Provider<DefaultSurveyRepository> defaultSurveyRepositoryProvider;

    /**
     * Survey repository behind the categories, questions and submit answers use cases.
     */
    Provider<SurveyRepository> bindSurveyRepositoryProvider;

    Provider<WalletApi> provideWalletApiProvider;

    Provider<DefaultWalletRepository> defaultWalletRepositoryProvider;

    /**
     * Wallet repository behind four wallet use cases. WalletViewModel receives the deep-link
     * scheme separately.
     */
    Provider<WalletRepository> bindWalletRepositoryProvider;

    /**
     * Assigns every provider field through the four initialize methods in this order, then
     * returns. No get() runs here, so nothing is built yet. Order matters across the methods:
     * initialize3 wraps defaultProfileRepositoryProvider, which initialize2 assigns, so running
     * initialize3 first would hand a null field to DoubleCheck.provider. Inside a method, each
     * bind field likewise needs its raw field assigned on an earlier line.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);
      initialize4(applicationContextModuleParam);

    }

    /**
     * Not cached: each call makes a new AppConfigDtoMapper around the single Json. Case 33 is its
     * only caller, and that case runs once because the config repository binding is wrapped in
     * DoubleCheck.
     */
    public AppConfigDtoMapper appConfigDtoMapper() {
      return new AppConfigDtoMapper(provideJsonProvider.get());
    }

    /**
     * Empty body: ImisApplication receives no field values from this component.
     */
    @Override
    public void injectImisApplication(ImisApplication imisApplication) {
    }

    /**
     * Returns an empty set, so no binding in this graph contributes a value to that Hilt option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new ActivityRetainedCBuilder tied to this singleton on each call. The caller must supply
      // a SavedStateHandleHolder before build().
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new ServiceCBuilder on each call. A Service must be set before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public NotificationChannelManager notificationChannelManager() {
      // Reads the cached provider. The first call builds the manager from the application context,
      // and later calls return that same object.
      return notificationChannelManagerProvider.get();
    }

    /**
     * Not cached: each call asks DatabaseModule for an address DAO from the single cached
     * database. Case 19 is the only caller, and it runs once because the address repository
     * binding is cached, so one DAO ends up held.
     */
    public AddressDao addressDao() {
      return DatabaseModule_ProvideAddressDaoFactory.provideAddressDao(provideImisDatabaseProvider.get());
    }

    /**
     * Not cached: each call makes a new AuthInterceptor over the shared session data source. Case
     * 5 is its only caller and runs once because the main OkHttpClient is cached, so one
     * AuthInterceptor is in use.
     */
    public AuthInterceptor authInterceptor() {
      return new AuthInterceptor(bindSessionLocalDataSourceProvider.get());
    }

    /**
     * Same pattern as addressDao(): a cart DAO from the shared database. Case 30 is its only
     * caller.
     */
    public CartItemDao cartItemDao() {
      return DatabaseModule_ProvideCartItemDaoFactory.provideCartItemDao(provideImisDatabaseProvider.get());
    }

    /**
     * Favorite-market DAO from the shared database. Case 40 is its only caller, together with
     * marketGroupDao().
     */
    public FavoriteMarketDao favoriteMarketDao() {
      return DatabaseModule_ProvideFavoriteMarketDaoFactory.provideFavoriteMarketDao(provideImisDatabaseProvider.get());
    }

    /**
     * Not cached: a new HeaderInterceptor over the shared NetworkConfig. It is called only from
     * case 5, so the main client holds one of them.
     */
    public HeaderInterceptor headerInterceptor() {
      return new HeaderInterceptor(provideNetworkConfigProvider.get());
    }

    /**
     * Home-section DAO from the shared database. Case 42 is its only caller.
     */
    public HomeSectionDao homeSectionDao() {
      return DatabaseModule_ProvideHomeSectionDaoFactory.provideHomeSectionDao(provideImisDatabaseProvider.get());
    }

    /**
     * Market-group DAO from the same database. Case 40 is its only caller.
     */
    public MarketGroupDao marketGroupDao() {
      return DatabaseModule_ProvideMarketGroupDaoFactory.provideMarketGroupDao(provideImisDatabaseProvider.get());
    }

    /**
     * Not cached. Combines three cached objects: the session data source, the token refresher and
     * the session coordinator. It is passed only to the main OkHttpClient in case 5, so one
     * authenticator exists per component.
     */
    public TokenRefreshAuthenticator tokenRefreshAuthenticator() {
      return new TokenRefreshAuthenticator(bindSessionLocalDataSourceProvider.get(), bindTokenRefresherProvider.get(), defaultSessionCoordinatorProvider.get());
    }

    /**
     * First of four wiring steps. It sets the core chain the support repository needs: config,
     * DataStore and session, interceptors, OkHttpClient, Json, Retrofit, and the safe API caller
     * with its helpers. Ids do not follow field order: provideNetworkConfigProvider is the third
     * field set but uses id 6, since an id only has to match its case in SwitchingProvider.get().
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.notificationChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideBelrotroApiKeyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      // Must be assigned before the next line wraps it. Swapping the two lines would pass a null
      // field to DoubleCheck.provider.
      this.preferencesSessionLocalDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindSessionLocalDataSourceProvider = DoubleCheck.provider((Provider) preferencesSessionLocalDataSourceProvider);
      this.noOpTokenRefresherProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindTokenRefresherProvider = DoubleCheck.provider((Provider) noOpTokenRefresherProvider);
      this.defaultSessionCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      // First get() on any feature API runs case 3, then 4, then 5. Case 5 calls
      // headerInterceptor() (id 6), authInterceptor() (ids 7 and 8) and
      // tokenRefreshAuthenticator() (ids 9 and 10), and reads ids 11 and 12. Case 4 then adds Json
      // (id 13). Each of these results is cached, so later APIs reuse them.
      this.provideSupportApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.androidConnectivityCheckerProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindConnectivityCheckerProvider = DoubleCheck.provider((Provider) androidConnectivityCheckerProvider);
      this.provideNetworkErrorMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.apiEnvelopeReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.defaultSafeApiCallerProvider = new SwitchingProvider<>(singletonCImpl, 14);
      // The first get() runs case 14, which builds the connectivity checker (15), the error mapper
      // (16, which needs Json, id 13), the dispatcher provider (17) and the envelope reader (18).
      // It reuses the cached session coordinator (10).
      this.bindSafeApiCallerProvider = DoubleCheck.provider((Provider) defaultSafeApiCallerProvider);
      this.defaultSupportRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindSupportRepositoryProvider = DoubleCheck.provider((Provider) defaultSupportRepositoryProvider);
      // Set here while its repository is set in initialize2. Where the methods split has no
      // effect, provided each wrapper is assigned after the raw field it wraps.
      this.provideAddressApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
    }

    /**
     * Second wiring step: database, address, location, Belrotro map client, auth, blog, catalog,
     * cart and app config bindings, plus the raw profile repository provider.
     */
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideImisDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.defaultAddressRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindAddressRepositoryProvider = DoubleCheck.provider((Provider) defaultAddressRepositoryProvider);
      this.provideDeviceLocationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      // Id 24 is the Belrotro client and id 23 the map service built from it. When case 23 first
      // runs it pulls case 24, which in turn reads the API key String from id 1.
      this.provideBelrotroOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideBelrotroMapServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.defaultAuthRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) defaultAuthRepositoryProvider);
      this.provideBlogApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.defaultBlogRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindBlogRepositoryProvider = DoubleCheck.provider((Provider) defaultBlogRepositoryProvider);
      this.provideCatalogApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideCartApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.defaultCartRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindCartRepositoryProvider = DoubleCheck.provider((Provider) defaultCartRepositoryProvider);
      this.defaultCatalogRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindCatalogRepositoryProvider = DoubleCheck.provider((Provider) defaultCatalogRepositoryProvider);
      this.provideAppConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.preferencesAppConfigLocalDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindAppConfigLocalDataSourceProvider = DoubleCheck.provider((Provider) preferencesAppConfigLocalDataSourceProvider);
      // Case 33 needs ids 34 and 35 plus a new mapper. All three are read only inside get(), so
      // only the raw-before-bind order of these assignments matters here.
      this.defaultAppConfigRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindAppConfigRepositoryProvider = DoubleCheck.provider((Provider) defaultAppConfigRepositoryProvider);
      this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.defaultProfileRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 36);
    }

    /**
     * Third wiring step: profile, favorites, markets, home, notifications, orders, payment,
     * deep-link scheme, product detail and the two startup update helpers.
     */
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      // Wraps defaultProfileRepositoryProvider from initialize2. It is the one raw-plus-bind pair
      // split across methods, which is why initialize2 has to run before initialize3.
      this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) defaultProfileRepositoryProvider);
      this.provideFavoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.defaultFavoritesRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindFavoritesRepositoryProvider = DoubleCheck.provider((Provider) defaultFavoritesRepositoryProvider);
      this.provideMarketApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.defaultMarketRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.bindMarketRepositoryProvider = DoubleCheck.provider((Provider) defaultMarketRepositoryProvider);
      this.provideHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.defaultHomeRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.bindHomeRepositoryProvider = DoubleCheck.provider((Provider) defaultHomeRepositoryProvider);
      this.provideNotificationsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.defaultNotificationsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindNotificationsRepositoryProvider = DoubleCheck.provider((Provider) defaultNotificationsRepositoryProvider);
      this.provideOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.defaultOrderRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 46);
      this.bindOrderRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderRepositoryProvider);
      this.providePaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.defaultPaymentRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindPaymentRepositoryProvider = DoubleCheck.provider((Provider) defaultPaymentRepositoryProvider);
      // The value comes from a no-argument static call in case 50 and is cached after the first
      // ViewModel asks for it.
      this.provideDeepLinkSchemeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideProductDetailApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.defaultProductDetailRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.bindProductDetailRepositoryProvider = DoubleCheck.provider((Provider) defaultProductDetailRepositoryProvider);
      this.preferencesOptionalUpdatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      // Cached. Its first get() also builds the main OkHttpClient if no feature API has done so
      // yet.
      this.apkUpdateInstallerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
    }

    /**
     * Last wiring step: survey and wallet. After it returns, each of the 59 ids 0 to 58 is held by
     * exactly one field.
     */
    private void initialize4(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSurveyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.defaultSurveyRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 55);
      this.bindSurveyRepositoryProvider = DoubleCheck.provider((Provider) defaultSurveyRepositoryProvider);
      this.provideWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.defaultWalletRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.bindWalletRepositoryProvider = DoubleCheck.provider((Provider) defaultWalletRepositoryProvider);
    }

    /**
     * Single Provider class for all app-scoped bindings: the int id chooses which object get()
     * builds. It keeps no result itself. Fields that must stay single wrap it in DoubleCheck,
     * which caches the first result under a lock so concurrent first calls still yield one
     * instance, and the raw unwrapped instances are read only through such a wrapper.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Must equal one of the case labels 0 to 58 in get(). Any other value reaches the default
       * branch, which throws AssertionError carrying the id.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through singletonCImpl fields. Dependencies are
        // therefore built lazily, depth first, on first use, and come from their cached wrappers
        // on later calls.
        switch (id) {
          case 0: { // co.brivedex.imis.core.notifications.NotificationChannelManager
            // Application context from the module. checkNotNull throws NullPointerException rather
            // than letting a null Context reach the constructor, and every context-taking case
            // below repeats this check.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new NotificationChannelManager(context);
          }

          case 1: // java.lang.String
          // A no-argument static module call. Id 1 is wrapped in DoubleCheck, so the String is
          // obtained once per component.
          return (T) AppNetworkConfigModule_ProvideBelrotroApiKeyFactory.provideBelrotroApiKey();

          case 2: // co.brivedex.imis.feature.support.data.repository.DefaultSupportRepository
          // Support repository from its API (id 3) and the shared safe API caller (id 14 through
          // its binding).
          return (T) new DefaultSupportRepository(singletonCImpl.provideSupportApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 3: // co.brivedex.imis.feature.support.data.remote.SupportApi
          return (T) SupportNetworkModule_ProvideSupportApiFactory.provideSupportApi(singletonCImpl.provideRetrofitProvider.get());

          case 4: // app.dispatch.Retrofit
          // Retrofit from the main client (id 5), Json (id 13) and NetworkConfig (id 6), all
          // cached.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideNetworkConfigProvider.get());

          case 5: // http.OkHttpClient
          // Main client. The header and auth interceptors and the refresh authenticator are built
          // fresh by the accessor methods, while the logging and Chucker interceptors come from
          // cached providers. Because id 5 is cached, this case runs once, and so do those
          // accessors.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.headerInterceptor(), singletonCImpl.authInterceptor(), singletonCImpl.tokenRefreshAuthenticator(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 6: // co.brivedex.imis.core.network.config.NetworkConfig
          return (T) AppNetworkConfigModule_ProvideNetworkConfigFactory.provideNetworkConfig();

          case 7: // co.brivedex.imis.core.datastore.session.PreferencesSessionLocalDataSource
          // Session data source over the shared DataStore of id 8.
          return (T) new PreferencesSessionLocalDataSource(singletonCImpl.providePreferencesDataStoreProvider.get());

          case 8: { // datastore.PreferencesDataStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // DataStore created from the application context. It is cached, so all three DataStore
            // users share it.
            return (T) DataStoreModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(context);
          }

          case 9: // co.brivedex.imis.core.network.refresh.NoOpTokenRefresher
          return (T) new NoOpTokenRefresher();

          case 10: // co.brivedex.imis.core.datastore.session.DefaultSessionCoordinator
          // The coordinator reads the cached session binding, so it and AuthInterceptor hold the
          // same data source object.
          return (T) new DefaultSessionCoordinator(singletonCImpl.bindSessionLocalDataSourceProvider.get());

          case 11: // logging.HttpLoggingInterceptor
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 12: { // chucker.ChuckerInterceptor
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // The Chucker interceptor needs the application context.
            return (T) NetworkModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(context);
          }

          case 13: // json.Json
          // Json from NetworkModule with no inputs. This is the value every Json consumer in the
          // graph receives.
          return (T) NetworkModule_ProvideJsonFactory.provideJson();

          case 14: { // co.brivedex.imis.core.network.call.DefaultSafeApiCaller
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Heaviest core case: context plus connectivity checker, error mapper, dispatcher
            // provider, session coordinator and envelope reader. The envelope reader itself holds
            // the cached error mapper and coordinator, so the caller and the reader share both
            // objects.
            return (T) new DefaultSafeApiCaller(context, singletonCImpl.bindConnectivityCheckerProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get(), singletonCImpl.provideDispatcherProvider.get(), singletonCImpl.defaultSessionCoordinatorProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get());
          }

          case 15: { // co.brivedex.imis.core.network.connectivity.AndroidConnectivityChecker
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new AndroidConnectivityChecker(context);
          }

          case 16: { // co.brivedex.imis.core.network.error.NetworkErrorMapper
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Error mapper built from the context and the shared Json.
            return (T) NetworkModule_ProvideNetworkErrorMapperFactory.provideNetworkErrorMapper(context, singletonCImpl.provideJsonProvider.get());
          }

          case 17: // co.brivedex.imis.core.common.dispatcher.DispatcherProvider
          return (T) NetworkModule_ProvideDispatcherProviderFactory.provideDispatcherProvider();

          case 18: { // co.brivedex.imis.core.network.call.ApiEnvelopeReader
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Envelope reader built from the context, the error mapper (id 16) and the session
            // coordinator (id 10).
            return (T) new ApiEnvelopeReader(context, singletonCImpl.provideNetworkErrorMapperProvider.get(), singletonCImpl.defaultSessionCoordinatorProvider.get());
          }

          case 19: // co.brivedex.imis.feature.addresses.data.repository.DefaultAddressRepository
          // Address repository from AddressApi (id 20), a DAO from addressDao() and the safe
          // caller. Its first get() also builds the database binding (id 21).
          return (T) new DefaultAddressRepository(singletonCImpl.provideAddressApiProvider.get(), singletonCImpl.addressDao(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 20: // co.brivedex.imis.feature.addresses.data.remote.AddressApi
          return (T) AddressNetworkModule_ProvideAddressApiFactory.provideAddressApi(singletonCImpl.provideRetrofitProvider.get());

          case 21: { // co.brivedex.imis.core.database.ImisDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Database from the application context through DatabaseModule. It is cached, so every
            // DAO accessor draws from this one object.
            return (T) DatabaseModule_ProvideImisDatabaseFactory.provideImisDatabase(context);
          }

          case 22: { // co.brivedex.imis.core.location.DeviceLocationProvider
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Device location provider built from the application context.
            return (T) LocationModule_ProvideDeviceLocationProviderFactory.provideDeviceLocationProvider(context);
          }

          case 23: // co.brivedex.imis.core.location.BelrotroMapService
          // Map service built on the Belrotro client (id 24), never on the main client of id 5.
          return (T) LocationModule_ProvideBelrotroMapServiceFactory.provideBelrotroMapService(singletonCImpl.provideBelrotroOkHttpClientProvider.get());

          case 24: // http.OkHttpClient
          // Reads the cached key String from id 1. The client is cached too, so later map service
          // builds would reuse it.
          return (T) LocationModule_ProvideBelrotroOkHttpClientFactory.provideBelrotroOkHttpClient(singletonCImpl.provideBelrotroApiKeyProvider.get());

          case 25: // co.brivedex.imis.feature.auth.data.repository.DefaultAuthRepository
          // Auth repository from AuthApi, the safe caller and the session data source.
          return (T) new DefaultAuthRepository(singletonCImpl.provideAuthApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.bindSessionLocalDataSourceProvider.get());

          case 26: // co.brivedex.imis.feature.auth.data.remote.AuthApi
          return (T) AuthNetworkModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.provideRetrofitProvider.get());

          case 27: // co.brivedex.imis.feature.blog.data.repository.DefaultBlogRepository
          // Blog repository from its API plus the safe caller, envelope reader and error mapper.
          // The catalog, favorites, market, notifications, order and wallet repositories take the
          // same three helpers.
          return (T) new DefaultBlogRepository(singletonCImpl.provideBlogApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 28: // co.brivedex.imis.feature.blog.data.remote.BlogApi
          return (T) BlogNetworkModule_ProvideBlogApiFactory.provideBlogApi(singletonCImpl.provideRetrofitProvider.get());

          case 29: // co.brivedex.imis.feature.catalog.data.remote.CatalogApi
          return (T) CatalogNetworkModule_ProvideCatalogApiFactory.provideCatalogApi(singletonCImpl.provideRetrofitProvider.get());

          case 30: // co.brivedex.imis.feature.cart.data.repository.DefaultCartRepository
          // Cart repository. The argument order starts with the DAO, then the API, the safe caller
          // and Json.
          return (T) new DefaultCartRepository(singletonCImpl.cartItemDao(), singletonCImpl.provideCartApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 31: // co.brivedex.imis.feature.cart.data.remote.CartApi
          return (T) CartNetworkModule_ProvideCartApiFactory.provideCartApi(singletonCImpl.provideRetrofitProvider.get());

          case 32: // co.brivedex.imis.feature.catalog.data.repository.DefaultCatalogRepository
          return (T) new DefaultCatalogRepository(singletonCImpl.provideCatalogApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 33: // co.brivedex.imis.core.config.data.repository.DefaultAppConfigRepository
          // App config repository from its API (id 34), the safe caller, the local source binding
          // (id 35) and a new AppConfigDtoMapper.
          return (T) new DefaultAppConfigRepository(singletonCImpl.provideAppConfigApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.bindAppConfigLocalDataSourceProvider.get(), singletonCImpl.appConfigDtoMapper());

          case 34: // co.brivedex.imis.core.config.data.remote.AppConfigApi
          return (T) ConfigModule_ProvideAppConfigApiFactory.provideAppConfigApi(singletonCImpl.provideRetrofitProvider.get());

          case 35: // co.brivedex.imis.core.config.data.local.PreferencesAppConfigLocalDataSource
          // Local config source over the shared DataStore and Json.
          return (T) new PreferencesAppConfigLocalDataSource(singletonCImpl.providePreferencesDataStoreProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 36: // co.brivedex.imis.feature.profile.data.repository.DefaultProfileRepository
          return (T) new DefaultProfileRepository(singletonCImpl.provideProfileApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 37: // co.brivedex.imis.feature.profile.data.remote.ProfileApi
          return (T) ProfileNetworkModule_ProvideProfileApiFactory.provideProfileApi(singletonCImpl.provideRetrofitProvider.get());

          case 38: // co.brivedex.imis.feature.favorites.data.repository.DefaultFavoritesRepository
          return (T) new DefaultFavoritesRepository(singletonCImpl.provideFavoritesApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 39: // co.brivedex.imis.feature.favorites.data.remote.FavoritesApi
          return (T) FavoritesNetworkModule_ProvideFavoritesApiFactory.provideFavoritesApi(singletonCImpl.provideRetrofitProvider.get());

          case 40: // co.brivedex.imis.feature.markets.data.repository.DefaultMarketRepository
          // Market repository with six arguments: API, favorite-market DAO, market-group DAO, safe
          // caller, envelope reader and error mapper.
          return (T) new DefaultMarketRepository(singletonCImpl.provideMarketApiProvider.get(), singletonCImpl.favoriteMarketDao(), singletonCImpl.marketGroupDao(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 41: // co.brivedex.imis.feature.markets.data.remote.MarketApi
          return (T) MarketsNetworkModule_ProvideMarketApiFactory.provideMarketApi(singletonCImpl.provideRetrofitProvider.get());

          case 42: // co.brivedex.imis.feature.home.data.repository.DefaultHomeRepository
          // Home repository from its API, the home-section DAO, the safe caller and Json.
          return (T) new DefaultHomeRepository(singletonCImpl.provideHomeApiProvider.get(), singletonCImpl.homeSectionDao(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 43: // co.brivedex.imis.feature.home.data.remote.HomeApi
          return (T) HomeNetworkModule_ProvideHomeApiFactory.provideHomeApi(singletonCImpl.provideRetrofitProvider.get());

          case 44: // co.brivedex.imis.feature.notifications.data.repository.DefaultNotificationsRepository
          return (T) new DefaultNotificationsRepository(singletonCImpl.provideNotificationsApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 45: // co.brivedex.imis.feature.notifications.data.remote.NotificationsApi
          return (T) NotificationsNetworkModule_ProvideNotificationsApiFactory.provideNotificationsApi(singletonCImpl.provideRetrofitProvider.get());

          case 46: // co.brivedex.imis.feature.orders.data.repository.DefaultOrderRepository
          return (T) new DefaultOrderRepository(singletonCImpl.provideOrderApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 47: // co.brivedex.imis.feature.orders.data.remote.OrderApi
          return (T) OrderNetworkModule_ProvideOrderApiFactory.provideOrderApi(singletonCImpl.provideRetrofitProvider.get());

          case 48: // co.brivedex.imis.feature.payment.data.repository.DefaultPaymentRepository
          // Payment repository takes only its API and the safe caller.
          return (T) new DefaultPaymentRepository(singletonCImpl.providePaymentApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 49: // co.brivedex.imis.feature.payment.data.remote.PaymentApi
          return (T) PaymentNetworkModule_ProvidePaymentApiFactory.providePaymentApi(singletonCImpl.provideRetrofitProvider.get());

          case 50: // java.lang.String
          return (T) AppNetworkConfigModule_ProvideDeepLinkSchemeFactory.provideDeepLinkScheme();

          case 51: // co.brivedex.imis.feature.productdetail.data.repository.DefaultProductDetailRepository
          return (T) new DefaultProductDetailRepository(singletonCImpl.provideProductDetailApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 52: // co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi
          return (T) ProductDetailNetworkModule_ProvideProductDetailApiFactory.provideProductDetailApi(singletonCImpl.provideRetrofitProvider.get());

          case 53: // co.brivedex.imis.core.datastore.update.PreferencesOptionalUpdatePreference
          // Optional update preference over the shared DataStore.
          return (T) new PreferencesOptionalUpdatePreference(singletonCImpl.providePreferencesDataStoreProvider.get());

          case 54: // co.brivedex.imis.feature.startup.update.ApkUpdateInstaller
          // Installer over the main OkHttpClient of id 5, not the Belrotro client.
          return (T) new ApkUpdateInstaller(singletonCImpl.provideOkHttpClientProvider.get());

          case 55: // co.brivedex.imis.feature.survey.data.repository.DefaultSurveyRepository
          return (T) new DefaultSurveyRepository(singletonCImpl.provideSurveyApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 56: // co.brivedex.imis.feature.survey.data.remote.SurveyApi
          return (T) SurveyNetworkModule_ProvideSurveyApiFactory.provideSurveyApi(singletonCImpl.provideRetrofitProvider.get());

          case 57: // co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository
          return (T) new DefaultWalletRepository(singletonCImpl.provideWalletApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.apiEnvelopeReaderProvider.get(), singletonCImpl.provideNetworkErrorMapperProvider.get());

          case 58: // co.brivedex.imis.feature.wallet.data.remote.WalletApi
          return (T) WalletNetworkModule_ProvideWalletApiFactory.provideWalletApi(singletonCImpl.provideRetrofitProvider.get());

          // Reached only by an id without a case. The fields in the initialize methods use ids 0
          // to 58, and each of those has a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * ViewModel-scoped component. Hilt builds one through ViewModelCBuilder whenever it creates a
   * ViewModel. Its providers and use-case methods keep no cache, so each ViewModel gets its own
   * use-case objects. The repositories inside those use cases come from the singleton and are
   * shared across the app.
   */
  public static final class ViewModelCImpl extends ImisApplication_HiltComponents.ViewModelC {
    /**
     * Set from the builder's handle. CategoriesViewModel (case 10) is the one ViewModel that reads
     * it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to each nested SwitchingProvider, so cases can call this component's
     * use-case methods and read savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * No ViewModel provider here is wrapped in DoubleCheck, so every get() builds a new ViewModel.
     * Keeping one instance per screen falls to the ViewModel store that asks for it.
     */
    Provider<AboutViewModel> aboutViewModelProvider;

    Provider<AddressFormViewModel> addressFormViewModelProvider;

    Provider<AddressMapPickerViewModel> addressMapPickerViewModelProvider;

    Provider<AddressesViewModel> addressesViewModelProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<BlogPostDetailViewModel> blogPostDetailViewModelProvider;

    Provider<BlogViewModel> blogViewModelProvider;

    Provider<BrandsViewModel> brandsViewModelProvider;

    Provider<CartViewModel> cartViewModelProvider;

    Provider<CatalogViewModel> catalogViewModelProvider;

    Provider<CategoriesViewModel> categoriesViewModelProvider;

    Provider<ChatViewModel> chatViewModelProvider;

    Provider<CheckoutViewModel> checkoutViewModelProvider;

    Provider<ContactUsViewModel> contactUsViewModelProvider;

    Provider<EditProfileViewModel> editProfileViewModelProvider;

    Provider<FaqsViewModel> faqsViewModelProvider;

    Provider<FavoritesViewModel> favoritesViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<IntroduceViewModel> introduceViewModelProvider;

    Provider<MainShellViewModel> mainShellViewModelProvider;

    Provider<MarketCommentsViewModel> marketCommentsViewModelProvider;

    Provider<MarketDetailViewModel> marketDetailViewModelProvider;

    Provider<MarketSendCommentViewModel> marketSendCommentViewModelProvider;

    Provider<MarketsLocationViewModel> marketsLocationViewModelProvider;

    Provider<MarketsViewModel> marketsViewModelProvider;

    Provider<NotificationsViewModel> notificationsViewModelProvider;

    Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    Provider<OrdersViewModel> ordersViewModelProvider;

    Provider<PaymentViewModel> paymentViewModelProvider;

    Provider<ProductCommentsViewModel> productCommentsViewModelProvider;

    Provider<ProductDetailViewModel> productDetailViewModelProvider;

    Provider<ProductQuestionsViewModel> productQuestionsViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<RulesViewModel> rulesViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SendCommentViewModel> sendCommentViewModelProvider;

    Provider<SendQuestionViewModel> sendQuestionViewModelProvider;

    Provider<StartupViewModel> startupViewModelProvider;

    Provider<SupportViewModel> supportViewModelProvider;

    Provider<SurveyListViewModel> surveyListViewModelProvider;

    Provider<SurveyViewModel> surveyViewModelProvider;

    Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Wires all 42 ViewModel providers. The nested SwitchingProvider reads fields only inside
     * get(), so the split between initialize and initialize2 has no ordering effect.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Use-case factories: each call returns a new object wrapping a cached singleton repository.
     * For example, building CatalogViewModel calls decrementCartItemUseCase() and
     * removeFromCartUseCase(), and a FavoritesViewModel calls them again, giving four use-case
     * objects over one CartRepository.
     */
    public ObserveCartItemsUseCase observeCartItemsUseCase() {
      return new ObserveCartItemsUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public ObserveCartCountUseCase observeCartCountUseCase() {
      return new ObserveCartCountUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public AddToCartUseCase addToCartUseCase() {
      return new AddToCartUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public GetAddressesUseCase getAddressesUseCase() {
      return new GetAddressesUseCase(singletonCImpl.bindAddressRepositoryProvider.get());
    }

    public DecrementCartItemUseCase decrementCartItemUseCase() {
      return new DecrementCartItemUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public RemoveFromCartUseCase removeFromCartUseCase() {
      return new RemoveFromCartUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public ClearCartUseCase clearCartUseCase() {
      return new ClearCartUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public ValidateCartUseCase validateCartUseCase() {
      return new ValidateCartUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public GetProductsUseCase getProductsUseCase() {
      return new GetProductsUseCase(singletonCImpl.bindCatalogRepositoryProvider.get());
    }

    public GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase(singletonCImpl.bindCatalogRepositoryProvider.get());
    }

    public GetBrandsUseCase getBrandsUseCase() {
      return new GetBrandsUseCase(singletonCImpl.bindCatalogRepositoryProvider.get());
    }

    public GetSubCategoriesWithAttributesUseCase getSubCategoriesWithAttributesUseCase() {
      return new GetSubCategoriesWithAttributesUseCase(singletonCImpl.bindCatalogRepositoryProvider.get());
    }

    public ToggleProductBookmarkUseCase toggleProductBookmarkUseCase() {
      return new ToggleProductBookmarkUseCase(singletonCImpl.bindCatalogRepositoryProvider.get());
    }

    public GetProductForVariantsUseCase getProductForVariantsUseCase() {
      return new GetProductForVariantsUseCase(singletonCImpl.bindCatalogRepositoryProvider.get());
    }

    public ObserveCartSummaryUseCase observeCartSummaryUseCase() {
      return new ObserveCartSummaryUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    public SetCartItemCountUseCase setCartItemCountUseCase() {
      return new SetCartItemCountUseCase(singletonCImpl.bindCartRepositoryProvider.get());
    }

    /**
     * MainShell, Catalog, Home and Profile ViewModels each get a separate ObserveAppConfigUseCase
     * over the one config repository.
     */
    public ObserveAppConfigUseCase observeAppConfigUseCase() {
      return new ObserveAppConfigUseCase(singletonCImpl.bindAppConfigRepositoryProvider.get());
    }

    public GetFaqsUseCase getFaqsUseCase() {
      return new GetFaqsUseCase(singletonCImpl.bindSupportRepositoryProvider.get());
    }

    public GetBookmarksUseCase getBookmarksUseCase() {
      return new GetBookmarksUseCase(singletonCImpl.bindFavoritesRepositoryProvider.get());
    }

    public ToggleBookmarkUseCase toggleBookmarkUseCase() {
      return new ToggleBookmarkUseCase(singletonCImpl.bindFavoritesRepositoryProvider.get());
    }

    public GetFavoriteMarketsUseCase getFavoriteMarketsUseCase() {
      return new GetFavoriteMarketsUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase() {
      return new ToggleFavoriteMarketUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public ObserveHomeSectionsUseCase observeHomeSectionsUseCase() {
      return new ObserveHomeSectionsUseCase(singletonCImpl.bindHomeRepositoryProvider.get());
    }

    public RefreshHomePageUseCase refreshHomePageUseCase() {
      return new RefreshHomePageUseCase(singletonCImpl.bindHomeRepositoryProvider.get());
    }

    public GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(singletonCImpl.bindNotificationsRepositoryProvider.get());
    }

    public MarkAllNotificationsReadUseCase markAllNotificationsReadUseCase() {
      return new MarkAllNotificationsReadUseCase(singletonCImpl.bindNotificationsRepositoryProvider.get());
    }

    public MarkNotificationsReadUseCase markNotificationsReadUseCase() {
      return new MarkNotificationsReadUseCase(singletonCImpl.bindNotificationsRepositoryProvider.get());
    }

    public GetOrderDetailUseCase getOrderDetailUseCase() {
      return new GetOrderDetailUseCase(singletonCImpl.bindOrderRepositoryProvider.get());
    }

    public GetOrdersUseCase getOrdersUseCase() {
      return new GetOrdersUseCase(singletonCImpl.bindOrderRepositoryProvider.get());
    }

    public GetOrdersSummaryUseCase getOrdersSummaryUseCase() {
      return new GetOrdersSummaryUseCase(singletonCImpl.bindOrderRepositoryProvider.get());
    }

    public GetBanksUseCase getBanksUseCase() {
      return new GetBanksUseCase(singletonCImpl.bindPaymentRepositoryProvider.get());
    }

    public PayOrderUseCase payOrderUseCase() {
      return new PayOrderUseCase(singletonCImpl.bindPaymentRepositoryProvider.get());
    }

    public SaveOrderAtPaymentUseCase saveOrderAtPaymentUseCase() {
      return new SaveOrderAtPaymentUseCase(singletonCImpl.bindPaymentRepositoryProvider.get());
    }

    public ApplyDiscountPreviewUseCase applyDiscountPreviewUseCase() {
      return new ApplyDiscountPreviewUseCase(singletonCImpl.bindPaymentRepositoryProvider.get());
    }

    public GetPaymentResultUseCase getPaymentResultUseCase() {
      return new GetPaymentResultUseCase(singletonCImpl.bindPaymentRepositoryProvider.get());
    }

    public GetProductDetailUseCase getProductDetailUseCase() {
      return new GetProductDetailUseCase(singletonCImpl.bindProductDetailRepositoryProvider.get());
    }

    public GetProductCommentsUseCase getProductCommentsUseCase() {
      return new GetProductCommentsUseCase(singletonCImpl.bindProductDetailRepositoryProvider.get());
    }

    public GetProductFaqsUseCase getProductFaqsUseCase() {
      return new GetProductFaqsUseCase(singletonCImpl.bindProductDetailRepositoryProvider.get());
    }

    public SendProductCommentUseCase sendProductCommentUseCase() {
      return new SendProductCommentUseCase(singletonCImpl.bindProductDetailRepositoryProvider.get());
    }

    public SendProductFaqUseCase sendProductFaqUseCase() {
      return new SendProductFaqUseCase(singletonCImpl.bindProductDetailRepositoryProvider.get());
    }

    public GetSurveyCategoriesUseCase getSurveyCategoriesUseCase() {
      return new GetSurveyCategoriesUseCase(singletonCImpl.bindSurveyRepositoryProvider.get());
    }

    public GetSurveyQuestionsUseCase getSurveyQuestionsUseCase() {
      return new GetSurveyQuestionsUseCase(singletonCImpl.bindSurveyRepositoryProvider.get());
    }

    public SubmitSurveyAnswersUseCase submitSurveyAnswersUseCase() {
      return new SubmitSurveyAnswersUseCase(singletonCImpl.bindSurveyRepositoryProvider.get());
    }

    public GetWalletInfoUseCase getWalletInfoUseCase() {
      return new GetWalletInfoUseCase(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    public GetWalletTransactionsUseCase getWalletTransactionsUseCase() {
      return new GetWalletTransactionsUseCase(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    public GetWalletBanksUseCase getWalletBanksUseCase() {
      return new GetWalletBanksUseCase(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    public ChargeWalletUseCase chargeWalletUseCase() {
      return new ChargeWalletUseCase(singletonCImpl.bindWalletRepositoryProvider.get());
    }

    public DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase(singletonCImpl.bindAddressRepositoryProvider.get());
    }

    /**
     * Addresses-package GetProvincesUseCase over AddressRepository, passed to
     * AddressFormViewModel. The profile package has a use case with the same simple name, built by
     * getProvincesUseCase2().
     */
    public GetProvincesUseCase getProvincesUseCase() {
      return new GetProvincesUseCase(singletonCImpl.bindAddressRepositoryProvider.get());
    }

    /**
     * Addresses-package cities use case. Its profile counterpart is getCitiesUseCase2().
     */
    public GetCitiesUseCase getCitiesUseCase() {
      return new GetCitiesUseCase(singletonCImpl.bindAddressRepositoryProvider.get());
    }

    public SaveAddressUseCase saveAddressUseCase() {
      return new SaveAddressUseCase(singletonCImpl.bindAddressRepositoryProvider.get());
    }

    public SendOtpUseCase sendOtpUseCase() {
      return new SendOtpUseCase(singletonCImpl.bindAuthRepositoryProvider.get());
    }

    public VerifyOtpUseCase verifyOtpUseCase() {
      return new VerifyOtpUseCase(singletonCImpl.bindAuthRepositoryProvider.get());
    }

    public RegisterUserUseCase registerUserUseCase() {
      return new RegisterUserUseCase(singletonCImpl.bindAuthRepositoryProvider.get());
    }

    public GetBlogPostsUseCase getBlogPostsUseCase() {
      return new GetBlogPostsUseCase(singletonCImpl.bindBlogRepositoryProvider.get());
    }

    /**
     * Goes to the Checkout, ContactUs, Payment, Startup and Support ViewModels, each getting its
     * own instance.
     */
    public GetCachedAppConfigUseCase getCachedAppConfigUseCase() {
      return new GetCachedAppConfigUseCase(singletonCImpl.bindAppConfigRepositoryProvider.get());
    }

    public RefreshAppConfigUseCase refreshAppConfigUseCase() {
      return new RefreshAppConfigUseCase(singletonCImpl.bindAppConfigRepositoryProvider.get());
    }

    /**
     * Unlike the other factories, this one wraps NetworkConfig rather than a repository.
     */
    public ResolveStartupDestinationUseCase resolveStartupDestinationUseCase() {
      return new ResolveStartupDestinationUseCase(singletonCImpl.provideNetworkConfigProvider.get());
    }

    /**
     * Profile-package GetProvincesUseCase, fully qualified because the addresses package uses the
     * same simple name. It wraps ProfileRepository and goes to EditProfileViewModel.
     */
    public co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase getProvincesUseCase2() {
      return new co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    /**
     * Profile-package cities use case over ProfileRepository, also for EditProfileViewModel.
     */
    public co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase getCitiesUseCase2() {
      return new co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    public GetProfileUseCase getProfileUseCase() {
      return new GetProfileUseCase(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    public UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    public UpdatePhotoUseCase updatePhotoUseCase() {
      return new UpdatePhotoUseCase(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    /**
     * LogoutUseCase wraps AuthRepository, and ProfileViewModel is its consumer.
     */
    public LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.bindAuthRepositoryProvider.get());
    }

    public SearchMarketsUseCase searchMarketsUseCase() {
      return new SearchMarketsUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public GetMarketDetailUseCase getMarketDetailUseCase() {
      return new GetMarketDetailUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public GetMarketProductsUseCase getMarketProductsUseCase() {
      return new GetMarketProductsUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public GetMarketsForMapUseCase getMarketsForMapUseCase() {
      return new GetMarketsForMapUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public GetMarketGroupsUseCase getMarketGroupsUseCase() {
      return new GetMarketGroupsUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    public GetMarketsUseCase getMarketsUseCase() {
      return new GetMarketsUseCase(singletonCImpl.bindMarketRepositoryProvider.get());
    }

    /**
     * Chat use cases over the support repository. Both go to ChatViewModel.
     */
    public GetChatMessagesUseCase getChatMessagesUseCase() {
      return new GetChatMessagesUseCase(singletonCImpl.bindSupportRepositoryProvider.get());
    }

    public SendChatMessageUseCase sendChatMessageUseCase() {
      return new SendChatMessageUseCase(singletonCImpl.bindSupportRepositoryProvider.get());
    }

    /**
     * Ids 0 to 24 follow the alphabetical order of the ViewModel fields. Each id must match the
     * case of the same number in the nested get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressMapPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.blogPostDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.blogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.brandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.faqsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.introduceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.mainShellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.marketCommentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.marketDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.marketSendCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.marketsLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.marketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Ids 25 to 41 continue the same sequence, giving 42 ViewModel providers in all.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.productCommentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.productQuestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.rulesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.sendCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.sendQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.surveyListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    }

    /**
     * Maps each ViewModel's key name to its provider so Hilt can pick the provider for a requested
     * ViewModel class. This map and getViewModelKeys() in ActivityCImpl list the same 42
     * ViewModels in the same order, so adding or removing a ViewModel means changing both.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // A raw LinkedHashMap, so String keys and typed providers can go into a map that is later
      // exposed as Class-keyed. Insertion order is kept.
      Map map = new LinkedHashMap();
      map.put(AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutViewModelProvider);
      map.put(AddressFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressFormViewModelProvider);
      map.put(AddressMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressMapPickerViewModelProvider);
      map.put(AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressesViewModelProvider);
      map.put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authViewModelProvider);
      map.put(BlogPostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, blogPostDetailViewModelProvider);
      map.put(BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, blogViewModelProvider);
      map.put(BrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, brandsViewModelProvider);
      map.put(CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartViewModelProvider);
      map.put(CatalogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, catalogViewModelProvider);
      map.put(CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, categoriesViewModelProvider);
      map.put(ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatViewModelProvider);
      map.put(CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, checkoutViewModelProvider);
      map.put(ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contactUsViewModelProvider);
      map.put(EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editProfileViewModelProvider);
      map.put(FaqsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, faqsViewModelProvider);
      map.put(FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoritesViewModelProvider);
      map.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
      map.put(IntroduceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, introduceViewModelProvider);
      map.put(MainShellViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainShellViewModelProvider);
      map.put(MarketCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketCommentsViewModelProvider);
      map.put(MarketDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketDetailViewModelProvider);
      map.put(MarketSendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketSendCommentViewModelProvider);
      map.put(MarketsLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketsLocationViewModelProvider);
      map.put(MarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, marketsViewModelProvider);
      map.put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationsViewModelProvider);
      map.put(OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderDetailViewModelProvider);
      map.put(OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ordersViewModelProvider);
      map.put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentViewModelProvider);
      map.put(ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productCommentsViewModelProvider);
      map.put(ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDetailViewModelProvider);
      map.put(ProductQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productQuestionsViewModelProvider);
      map.put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider);
      map.put(RulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rulesViewModelProvider);
      map.put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider);
      map.put(SendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sendCommentViewModelProvider);
      map.put(SendQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sendQuestionViewModelProvider);
      map.put(StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, startupViewModelProvider);
      map.put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, supportViewModelProvider);
      map.put(SurveyListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, surveyListViewModelProvider);
      map.put(SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, surveyViewModelProvider);
      map.put(WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletViewModelProvider);
      // With 42 entries the map is never empty here, so the unmodifiable branch is taken and
      // callers cannot add or remove entries.
      Map result = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
      // LazyClassKeyMap.of lets a lookup by Class find the entry stored under that class's name
      // string. The ViewModel classes are therefore named here by string rather than as Class
      // literals.
      return LazyClassKeyMap.of(result);
    }

    /**
     * Empty: no ViewModel here uses assisted injection, so every ViewModel comes through
     * getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Same switching scheme as the singleton one, with a reference to this ViewModel component so
     * cases can call its use-case factories and read savedStateHandle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must be 0 to 41. Anything else throws AssertionError in get().
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new ViewModel. Singleton dependencies come from singletonCImpl's
        // cached providers, and per-ViewModel ones from viewModelCImpl.
        switch (id) {
          case 0: // co.brivedex.imis.feature.support.presentation.AboutViewModel
          return (T) new AboutViewModel(singletonCImpl.bindSupportRepositoryProvider.get());

          case 1: // co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel
          // Seven arguments: four address use cases, the device location provider, the Belrotro
          // map service and the Belrotro API key String from singleton id 1.
          return (T) new AddressFormViewModel(viewModelCImpl.getAddressesUseCase(), viewModelCImpl.getProvincesUseCase(), viewModelCImpl.getCitiesUseCase(), viewModelCImpl.saveAddressUseCase(), singletonCImpl.provideDeviceLocationProvider.get(), singletonCImpl.provideBelrotroMapServiceProvider.get(), singletonCImpl.provideBelrotroApiKeyProvider.get());

          case 2: // co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel
          return (T) new AddressMapPickerViewModel(singletonCImpl.provideDeviceLocationProvider.get());

          case 3: // co.brivedex.imis.feature.addresses.presentation.AddressesViewModel
          return (T) new AddressesViewModel(viewModelCImpl.getAddressesUseCase(), viewModelCImpl.deleteAddressUseCase());

          case 4: { // co.brivedex.imis.feature.auth.presentation.AuthViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Gets the application context, not an activity, plus the send OTP, verify OTP and
            // register use cases.
            return (T) new AuthViewModel(context, viewModelCImpl.sendOtpUseCase(), viewModelCImpl.verifyOtpUseCase(), viewModelCImpl.registerUserUseCase());
          }

          case 5: // co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel
          // Reads BlogRepository directly rather than through a use case.
          return (T) new BlogPostDetailViewModel(singletonCImpl.bindBlogRepositoryProvider.get());

          case 6: // co.brivedex.imis.feature.blog.presentation.BlogViewModel
          return (T) new BlogViewModel(viewModelCImpl.getBlogPostsUseCase());

          case 7: // co.brivedex.imis.feature.catalog.presentation.BrandsViewModel
          // Calls CatalogApi through the shared SafeApiCaller itself, without
          // DefaultCatalogRepository.
          return (T) new BrandsViewModel(singletonCImpl.provideCatalogApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get());

          case 8: // co.brivedex.imis.feature.cart.presentation.CartViewModel
          // Seven cart use cases, each a fresh object over the one cart repository, plus the
          // shared connectivity checker.
          return (T) new CartViewModel(viewModelCImpl.observeCartItemsUseCase(), viewModelCImpl.observeCartCountUseCase(), viewModelCImpl.addToCartUseCase(), viewModelCImpl.decrementCartItemUseCase(), viewModelCImpl.removeFromCartUseCase(), viewModelCImpl.clearCartUseCase(), viewModelCImpl.validateCartUseCase(), singletonCImpl.bindConnectivityCheckerProvider.get());

          case 9: // co.brivedex.imis.feature.catalog.presentation.CatalogViewModel
          // Twelve arguments: six catalog use cases, the session data source, four cart use cases
          // and the config observer.
          return (T) new CatalogViewModel(viewModelCImpl.getProductsUseCase(), viewModelCImpl.getCategoriesUseCase(), viewModelCImpl.getBrandsUseCase(), viewModelCImpl.getSubCategoriesWithAttributesUseCase(), viewModelCImpl.toggleProductBookmarkUseCase(), viewModelCImpl.getProductForVariantsUseCase(), singletonCImpl.bindSessionLocalDataSourceProvider.get(), viewModelCImpl.observeCartSummaryUseCase(), viewModelCImpl.setCartItemCountUseCase(), viewModelCImpl.decrementCartItemUseCase(), viewModelCImpl.removeFromCartUseCase(), viewModelCImpl.observeAppConfigUseCase());

          case 10: // co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel
          // The one ViewModel given the SavedStateHandle that this component received from its
          // builder.
          return (T) new CategoriesViewModel(viewModelCImpl.getCategoriesUseCase(), viewModelCImpl.savedStateHandle);

          case 11: { // co.brivedex.imis.feature.support.presentation.ChatViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new ChatViewModel(context, viewModelCImpl.getChatMessagesUseCase(), viewModelCImpl.sendChatMessageUseCase());
          }

          case 12: // co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel
          // Checkout combines addresses, cart items, the cached config and the shared Json.
          return (T) new CheckoutViewModel(viewModelCImpl.getAddressesUseCase(), viewModelCImpl.observeCartItemsUseCase(), viewModelCImpl.getCachedAppConfigUseCase(), singletonCImpl.provideJsonProvider.get());

          case 13: // co.brivedex.imis.feature.support.presentation.ContactUsViewModel
          return (T) new ContactUsViewModel(singletonCImpl.bindSupportRepositoryProvider.get(), viewModelCImpl.getCachedAppConfigUseCase());

          case 14: // co.brivedex.imis.feature.profile.presentation.EditProfileViewModel
          // Gets the profile-package province and city use cases (the methods ending in 2), not
          // the address ones.
          return (T) new EditProfileViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.updateProfileUseCase(), viewModelCImpl.getProvincesUseCase2(), viewModelCImpl.getCitiesUseCase2());

          case 15: // co.brivedex.imis.feature.support.presentation.FaqsViewModel
          return (T) new FaqsViewModel(viewModelCImpl.getFaqsUseCase());

          case 16: // co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel
          // Nine use cases from favorites, markets, catalog and cart. Bookmark and favorite-market
          // toggles are separate use cases over separate repositories.
          return (T) new FavoritesViewModel(viewModelCImpl.getBookmarksUseCase(), viewModelCImpl.toggleBookmarkUseCase(), viewModelCImpl.getFavoriteMarketsUseCase(), viewModelCImpl.toggleFavoriteMarketUseCase(), viewModelCImpl.getProductForVariantsUseCase(), viewModelCImpl.observeCartSummaryUseCase(), viewModelCImpl.setCartItemCountUseCase(), viewModelCImpl.decrementCartItemUseCase(), viewModelCImpl.removeFromCartUseCase());

          case 17: // co.brivedex.imis.feature.home.presentation.HomeViewModel
          // Nine arguments. Unlike CatalogViewModel it gets no DecrementCartItemUseCase, and it
          // takes the shared Json.
          return (T) new HomeViewModel(viewModelCImpl.observeHomeSectionsUseCase(), viewModelCImpl.refreshHomePageUseCase(), viewModelCImpl.toggleProductBookmarkUseCase(), singletonCImpl.bindSessionLocalDataSourceProvider.get(), viewModelCImpl.observeCartSummaryUseCase(), viewModelCImpl.setCartItemCountUseCase(), viewModelCImpl.removeFromCartUseCase(), viewModelCImpl.observeAppConfigUseCase(), singletonCImpl.provideJsonProvider.get());

          case 18: // co.brivedex.imis.feature.profile.presentation.IntroduceViewModel
          // Uses the profile repository and also calls ProfileApi through the safe caller
          // directly, plus NetworkConfig.
          return (T) new IntroduceViewModel(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.provideProfileApiProvider.get(), singletonCImpl.bindSafeApiCallerProvider.get(), singletonCImpl.provideNetworkConfigProvider.get());

          case 19: // co.brivedex.imis.navigation.MainShellViewModel
          // Gets config and cart-count observers, the shared session coordinator and the Belrotro
          // API key String.
          return (T) new MainShellViewModel(viewModelCImpl.observeAppConfigUseCase(), viewModelCImpl.observeCartCountUseCase(), singletonCImpl.defaultSessionCoordinatorProvider.get(), singletonCImpl.provideBelrotroApiKeyProvider.get());

          case 20: // co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel
          return (T) new MarketCommentsViewModel(singletonCImpl.bindMarketRepositoryProvider.get());

          case 21: { // co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Application context plus market detail, favorite toggle, market products and cart
            // count.
            return (T) new MarketDetailViewModel(context, viewModelCImpl.getMarketDetailUseCase(), viewModelCImpl.toggleFavoriteMarketUseCase(), viewModelCImpl.getMarketProductsUseCase(), viewModelCImpl.observeCartCountUseCase());
          }

          case 22: // co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel
          return (T) new MarketSendCommentViewModel(singletonCImpl.bindMarketRepositoryProvider.get());

          case 23: // co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel
          // Markets-for-map, groups and favorite-toggle use cases with the shared location
          // provider. Case 24 differs only in using GetMarketsUseCase instead of
          // GetMarketsForMapUseCase.
          return (T) new MarketsLocationViewModel(viewModelCImpl.getMarketsForMapUseCase(), viewModelCImpl.getMarketGroupsUseCase(), viewModelCImpl.toggleFavoriteMarketUseCase(), singletonCImpl.provideDeviceLocationProvider.get());

          case 24: // co.brivedex.imis.feature.markets.presentation.MarketsViewModel
          return (T) new MarketsViewModel(viewModelCImpl.getMarketsUseCase(), viewModelCImpl.getMarketGroupsUseCase(), viewModelCImpl.toggleFavoriteMarketUseCase(), singletonCImpl.provideDeviceLocationProvider.get());

          case 25: // co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel
          return (T) new NotificationsViewModel(viewModelCImpl.getNotificationsUseCase(), viewModelCImpl.markAllNotificationsReadUseCase(), viewModelCImpl.markNotificationsReadUseCase());

          case 26: // co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel
          return (T) new OrderDetailViewModel(viewModelCImpl.getOrderDetailUseCase());

          case 27: // co.brivedex.imis.feature.orders.presentation.OrdersViewModel
          return (T) new OrdersViewModel(viewModelCImpl.getOrdersUseCase(), viewModelCImpl.getOrdersSummaryUseCase());

          case 28: { // co.brivedex.imis.feature.payment.presentation.PaymentViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Context plus nine collaborators: five payment use cases, ClearCartUseCase, cart
            // items, the cached config and the deep-link scheme String from id 50.
            return (T) new PaymentViewModel(context, viewModelCImpl.getBanksUseCase(), viewModelCImpl.payOrderUseCase(), viewModelCImpl.saveOrderAtPaymentUseCase(), viewModelCImpl.applyDiscountPreviewUseCase(), viewModelCImpl.getPaymentResultUseCase(), viewModelCImpl.clearCartUseCase(), viewModelCImpl.observeCartItemsUseCase(), viewModelCImpl.getCachedAppConfigUseCase(), singletonCImpl.provideDeepLinkSchemeProvider.get());
          }

          case 29: // co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel
          return (T) new ProductCommentsViewModel(viewModelCImpl.getProductCommentsUseCase());

          case 30: // co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel
          // Mixes its own detail use case with cart add, decrement, remove and observe, and uses
          // the favorites ToggleBookmarkUseCase rather than the catalog
          // ToggleProductBookmarkUseCase.
          return (T) new ProductDetailViewModel(viewModelCImpl.getProductDetailUseCase(), viewModelCImpl.addToCartUseCase(), viewModelCImpl.decrementCartItemUseCase(), viewModelCImpl.removeFromCartUseCase(), viewModelCImpl.toggleBookmarkUseCase(), viewModelCImpl.observeCartItemsUseCase());

          case 31: // co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel
          return (T) new ProductQuestionsViewModel(viewModelCImpl.getProductFaqsUseCase());

          case 32: // co.brivedex.imis.feature.profile.presentation.ProfileViewModel
          // Profile actions plus LogoutUseCase and the config observer.
          return (T) new ProfileViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.updateProfileUseCase(), viewModelCImpl.updatePhotoUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.observeAppConfigUseCase());

          case 33: // co.brivedex.imis.feature.support.presentation.RulesViewModel
          return (T) new RulesViewModel(singletonCImpl.bindSupportRepositoryProvider.get());

          case 34: // co.brivedex.imis.feature.search.presentation.SearchViewModel
          // Search combines catalog products with market search.
          return (T) new SearchViewModel(viewModelCImpl.getProductsUseCase(), viewModelCImpl.searchMarketsUseCase());

          case 35: // co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel
          return (T) new SendCommentViewModel(viewModelCImpl.sendProductCommentUseCase());

          case 36: // co.brivedex.imis.feature.productdetail.presentation.SendQuestionViewModel
          return (T) new SendQuestionViewModel(viewModelCImpl.sendProductFaqUseCase());

          case 37: { // co.brivedex.imis.feature.startup.presentation.StartupViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Receives context, cached config, config refresh, the startup destination resolver,
            // the session data source, the optional update preference and the APK installer. The
            // last two are cached singletons with no other consumer, so they are built when the
            // first StartupViewModel is created.
            return (T) new StartupViewModel(context, viewModelCImpl.getCachedAppConfigUseCase(), viewModelCImpl.refreshAppConfigUseCase(), viewModelCImpl.resolveStartupDestinationUseCase(), singletonCImpl.bindSessionLocalDataSourceProvider.get(), singletonCImpl.preferencesOptionalUpdatePreferenceProvider.get(), singletonCImpl.apkUpdateInstallerProvider.get());
          }

          case 38: // co.brivedex.imis.feature.support.presentation.SupportViewModel
          return (T) new SupportViewModel(viewModelCImpl.getCachedAppConfigUseCase());

          case 39: // co.brivedex.imis.feature.survey.presentation.SurveyListViewModel
          return (T) new SurveyListViewModel(viewModelCImpl.getSurveyCategoriesUseCase());

          case 40: // co.brivedex.imis.feature.survey.presentation.SurveyViewModel
          return (T) new SurveyViewModel(viewModelCImpl.getSurveyQuestionsUseCase(), viewModelCImpl.submitSurveyAnswersUseCase());

          case 41: // co.brivedex.imis.feature.wallet.presentation.WalletViewModel
          // Four wallet use cases and the same cached deep-link scheme String as PaymentViewModel.
          return (T) new WalletViewModel(viewModelCImpl.getWalletInfoUseCase(), viewModelCImpl.getWalletTransactionsUseCase(), viewModelCImpl.getWalletBanksUseCase(), viewModelCImpl.chargeWalletUseCase(), singletonCImpl.provideDeepLinkSchemeProvider.get());

          // Covers any id outside 0 to 41.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives activity recreation. It holds one cached ActivityRetainedLifecycle and
   * acts as parent to the activity components it builds.
   */
  public static final class ActivityRetainedCImpl extends ImisApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck gives one RetainedLifecycleImpl per retained component.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder whose result shares this retained component and the
      // singleton as parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, the same object on every call for this component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // hilt.ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          // Any id other than 0 throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment component. It holds its parents and hands ViewModel lookups to its activity.
   */
  public static final class FragmentCImpl extends ImisApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's ViewModels use the same key map and a
      // ViewModel builder tied to the same singleton and retained components.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call. A View must be set before build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for a view inside a fragment. It needs all three parent components plus the view.
   */
  public static final class ViewWithFragmentCBuilder implements ImisApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once with NullPointerException.
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds its four parents; nothing is injected or provided here.
   */
  public static final class ViewWithFragmentCImpl extends ImisApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for views attached directly to an activity. It holds its parents only.
   */
  public static final class ViewCImpl extends ImisApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component: injects MainActivity and supplies the ViewModel key map and child
   * builders.
   */
  public static final class ActivityCImpl extends ImisApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to the private helper that sets MainActivity's field.
      injectMainActivity2(mainActivity);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Assembles the factory Hilt uses for this activity's ViewModels from the key map and a new
      // ViewModelCBuilder. Each call builds a fresh map and builder.
      Map viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    /**
     * Key name to Boolean map listing the 42 ViewModels known to this graph. Each value comes from
     * that ViewModel's KeyModule.provide(), and the list must match getHiltViewModelMap() in
     * ViewModelCImpl.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map map = new LinkedHashMap();
      map.put(AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutViewModel_HiltModules.KeyModule.provide());
      map.put(AddressFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressFormViewModel_HiltModules.KeyModule.provide());
      map.put(AddressMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressMapPickerViewModel_HiltModules.KeyModule.provide());
      map.put(AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressesViewModel_HiltModules.KeyModule.provide());
      map.put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide());
      map.put(BlogPostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlogPostDetailViewModel_HiltModules.KeyModule.provide());
      map.put(BlogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlogViewModel_HiltModules.KeyModule.provide());
      map.put(BrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrandsViewModel_HiltModules.KeyModule.provide());
      map.put(CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CartViewModel_HiltModules.KeyModule.provide());
      map.put(CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CatalogViewModel_HiltModules.KeyModule.provide());
      map.put(CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoriesViewModel_HiltModules.KeyModule.provide());
      map.put(ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatViewModel_HiltModules.KeyModule.provide());
      map.put(CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckoutViewModel_HiltModules.KeyModule.provide());
      map.put(ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactUsViewModel_HiltModules.KeyModule.provide());
      map.put(EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditProfileViewModel_HiltModules.KeyModule.provide());
      map.put(FaqsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FaqsViewModel_HiltModules.KeyModule.provide());
      map.put(FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoritesViewModel_HiltModules.KeyModule.provide());
      map.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide());
      map.put(IntroduceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IntroduceViewModel_HiltModules.KeyModule.provide());
      map.put(MainShellViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainShellViewModel_HiltModules.KeyModule.provide());
      map.put(MarketCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketCommentsViewModel_HiltModules.KeyModule.provide());
      map.put(MarketDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketDetailViewModel_HiltModules.KeyModule.provide());
      map.put(MarketSendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketSendCommentViewModel_HiltModules.KeyModule.provide());
      map.put(MarketsLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketsLocationViewModel_HiltModules.KeyModule.provide());
      map.put(MarketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketsViewModel_HiltModules.KeyModule.provide());
      map.put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules.KeyModule.provide());
      map.put(OrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailViewModel_HiltModules.KeyModule.provide());
      map.put(OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrdersViewModel_HiltModules.KeyModule.provide());
      map.put(PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentViewModel_HiltModules.KeyModule.provide());
      map.put(ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductCommentsViewModel_HiltModules.KeyModule.provide());
      map.put(ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductDetailViewModel_HiltModules.KeyModule.provide());
      map.put(ProductQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductQuestionsViewModel_HiltModules.KeyModule.provide());
      map.put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide());
      map.put(RulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RulesViewModel_HiltModules.KeyModule.provide());
      map.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
      map.put(SendCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SendCommentViewModel_HiltModules.KeyModule.provide());
      map.put(SendQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SendQuestionViewModel_HiltModules.KeyModule.provide());
      map.put(StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartupViewModel_HiltModules.KeyModule.provide());
      map.put(SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SupportViewModel_HiltModules.KeyModule.provide());
      map.put(SurveyListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyListViewModel_HiltModules.KeyModule.provide());
      map.put(SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyViewModel_HiltModules.KeyModule.provide());
      map.put(WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletViewModel_HiltModules.KeyModule.provide());
      // Never empty here, so the map is always wrapped as unmodifiable before LazyClassKeyMap.of
      // turns class lookups into name lookups.
      Map result = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
      return LazyClassKeyMap.of(result);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, parented to the same singleton and retained components that
      // getHiltInternalFactoryFactory() uses.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new FragmentCBuilder whose result has this activity component as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new ViewCBuilder whose result has this activity component as parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Sets MainActivity's Belrotro API key from the cached String of singleton id 1 through
      // MainActivity_MembersInjector. It is the only member this component injects into
      // MainActivity.
      MainActivity_MembersInjector.injectBelrotroApiKey(instance, singletonCImpl.provideBelrotroApiKeyProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ViewModelCImpl. Both the SavedStateHandle and the ViewModelLifecycle must be set
   * before build().
   */
  public static final class ViewModelCBuilder implements ImisApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException immediately.
      Objects.requireNonNull(handle);
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Objects.requireNonNull(viewModelLifecycle);
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ViewModelC build() {
      // Checks both inputs in order. The first missing one triggers IllegalStateException naming
      // its class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Needs a Fragment. The result is parented to the activity component this builder was created
   * with.
   */
  public static final class FragmentCBuilder implements ImisApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      Objects.requireNonNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs a View. The result is parented to this builder's activity component.
   */
  public static final class ViewCBuilder implements ImisApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs the Activity before build().
   */
  public static final class ActivityCBuilder implements ImisApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs a SavedStateHandleHolder, which build() passes to ActivityRetainedCImpl.
   */
  public static final class ActivityRetainedCBuilder implements ImisApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      Objects.requireNonNull(savedStateHandleHolder);
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Needs a Service before build().
   */
  public static final class ServiceCBuilder implements ImisApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      Objects.requireNonNull(service);
      this.service = service;
      return this;
    }

    @Override
    public ImisApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component. It holds only the singleton parent, and nothing is provided or injected
   * here.
   */
  public static final class ServiceCImpl extends ImisApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
