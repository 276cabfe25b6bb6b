/*
 * Supplies the MarketApi binding. get() pulls a Retrofit from the held factory on each call and
 * hands it to the static provideMarketApi, which asks MarketsNetworkModule.INSTANCE to build the
 * API.
 */
package co.brivedex.imis.feature.markets.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarketsNetworkModule_ProvideMarketApiFactory implements Factory<MarketApi> {
  /**
   * Queried anew on every get(), so any reuse of the Retrofit instance is decided by this factory,
   * not here.
   */
  private final Factory<Retrofit> retrofitProvider;

  private MarketsNetworkModule_ProvideMarketApiFactory(
      Factory<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketApi get() {
    return provideMarketApi(retrofitProvider.get());
  }

  /**
   * The only way to obtain this factory, because the constructor is private.
   */
  public static MarketsNetworkModule_ProvideMarketApiFactory create(
      Factory<Retrofit> retrofitProvider) {
    return new MarketsNetworkModule_ProvideMarketApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers, so both routes pass the module's result through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static MarketApi provideMarketApi(Retrofit retrofit) {
    MarketApi api = MarketsNetworkModule.INSTANCE.provideMarketApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
