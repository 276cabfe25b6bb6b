/*
 * Builds DefaultMarketRepository instances from six dependency factories: the remote MarketApi,
 * the favorite-market and market-group DAOs, a SafeApiCaller, an ApiEnvelopeReader and a
 * NetworkErrorMapper. create() captures the factories. Each get() draws one value from every
 * factory and passes them to newInstance, which calls the repository constructor. Nothing is kept
 * between calls, so each get() yields a new repository unless an outer scope caches it.
 */
package co.brivedex.imis.feature.markets.data.repository;

import co.brivedex.imis.core.database.market.FavoriteMarketDao;
import co.brivedex.imis.core.database.market.MarketGroupDao;
import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import dagger.internal.Factory;

public final class DefaultMarketRepository_Factory implements Factory<DefaultMarketRepository> {
  /**
   * Factories are stored instead of values, so every dependency is resolved when get() runs rather
   * than when this factory is wired.
   */
  private final Factory<MarketApi> apiProvider;

  private final Factory<FavoriteMarketDao> favoriteMarketDaoProvider;

  private final Factory<MarketGroupDao> marketGroupDaoProvider;

  private final Factory<SafeApiCaller> safeApiCallerProvider;

  private final Factory<ApiEnvelopeReader> envelopeReaderProvider;

  private final Factory<NetworkErrorMapper> errorMapperProvider;

  private DefaultMarketRepository_Factory(Factory<MarketApi> apiProvider,
      Factory<FavoriteMarketDao> favoriteMarketDaoProvider,
      Factory<MarketGroupDao> marketGroupDaoProvider,
      Factory<SafeApiCaller> safeApiCallerProvider,
      Factory<ApiEnvelopeReader> envelopeReaderProvider,
      Factory<NetworkErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.favoriteMarketDaoProvider = favoriteMarketDaoProvider;
    this.marketGroupDaoProvider = marketGroupDaoProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultMarketRepository get() {
    // Providers are queried left to right in constructor parameter order, so any side effect of a
    // provider's get() happens in that order. If one of them throws, no repository is built.
    return newInstance(apiProvider.get(), favoriteMarketDaoProvider.get(), marketGroupDaoProvider.get(), safeApiCallerProvider.get(), envelopeReaderProvider.get(), errorMapperProvider.get());
  }

  public static DefaultMarketRepository_Factory create(Factory<MarketApi> apiProvider,
      Factory<FavoriteMarketDao> favoriteMarketDaoProvider,
      Factory<MarketGroupDao> marketGroupDaoProvider,
      Factory<SafeApiCaller> safeApiCallerProvider,
      Factory<ApiEnvelopeReader> envelopeReaderProvider,
      Factory<NetworkErrorMapper> errorMapperProvider) {
    return new DefaultMarketRepository_Factory(apiProvider, favoriteMarketDaoProvider, marketGroupDaoProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all six dependencies.
   * get() funnels through it, so both routes construct the repository the same way.
   */
  public static DefaultMarketRepository newInstance(MarketApi api,
      FavoriteMarketDao favoriteMarketDao, MarketGroupDao marketGroupDao,
      SafeApiCaller safeApiCaller, ApiEnvelopeReader envelopeReader,
      NetworkErrorMapper errorMapper) {
    return new DefaultMarketRepository(api, favoriteMarketDao, marketGroupDao, safeApiCaller, envelopeReader, errorMapper);
  }
}
