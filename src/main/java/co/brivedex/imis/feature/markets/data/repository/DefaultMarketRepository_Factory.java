package co.brivedex.imis.feature.markets.data.repository;

import co.brivedex.imis.core.database.market.FavoriteMarketDao;
import co.brivedex.imis.core.database.market.MarketGroupDao;
import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import w9.c_2;

/**
 * Builds DefaultMarketRepository from six held providers. The constructor is private, so create()
 * is the only way to get a factory.
 */
public final class DefaultMarketRepository_Factory implements c_2<DefaultMarketRepository> {
  private final c_2<MarketApi> apiProvider;

  private final c_2<FavoriteMarketDao> favoriteMarketDaoProvider;

  private final c_2<MarketGroupDao> marketGroupDaoProvider;

  private final c_2<SafeApiCaller> safeApiCallerProvider;

  private final c_2<ApiEnvelopeReader> envelopeReaderProvider;

  private final c_2<NetworkErrorMapper> errorMapperProvider;

  private DefaultMarketRepository_Factory(c_2<MarketApi> apiProvider,
      c_2<FavoriteMarketDao> favoriteMarketDaoProvider,
      c_2<MarketGroupDao> marketGroupDaoProvider,
      c_2<SafeApiCaller> safeApiCallerProvider,
      c_2<ApiEnvelopeReader> envelopeReaderProvider,
      c_2<NetworkErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.favoriteMarketDaoProvider = favoriteMarketDaoProvider;
    this.marketGroupDaoProvider = marketGroupDaoProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultMarketRepository get() {
    // All six providers are resolved on every call, left to right in constructor order. Because
    // newInstance always uses new, each get() returns a fresh repository.
    return newInstance(apiProvider.get(), favoriteMarketDaoProvider.get(), marketGroupDaoProvider.get(), safeApiCallerProvider.get(), envelopeReaderProvider.get(), errorMapperProvider.get());
  }

  public static DefaultMarketRepository_Factory create(c_2<MarketApi> apiProvider,
      c_2<FavoriteMarketDao> favoriteMarketDaoProvider,
      c_2<MarketGroupDao> marketGroupDaoProvider,
      c_2<SafeApiCaller> safeApiCallerProvider,
      c_2<ApiEnvelopeReader> envelopeReaderProvider,
      c_2<NetworkErrorMapper> errorMapperProvider) {
    return new DefaultMarketRepository_Factory(apiProvider, favoriteMarketDaoProvider, marketGroupDaoProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * The parameter order mirrors the DefaultMarketRepository constructor. get() also builds through
   * here, so any reorder must change both signatures together.
   */
  public static DefaultMarketRepository newInstance(MarketApi api,
      FavoriteMarketDao favoriteMarketDao, MarketGroupDao marketGroupDao,
      SafeApiCaller safeApiCaller, ApiEnvelopeReader envelopeReader,
      NetworkErrorMapper errorMapper) {
    return new DefaultMarketRepository(api, favoriteMarketDao, marketGroupDao, safeApiCaller, envelopeReader, errorMapper);
  }
}
