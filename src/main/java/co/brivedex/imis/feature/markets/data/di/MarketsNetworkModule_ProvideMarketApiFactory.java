package co.brivedex.imis.feature.markets.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import v0.f0_2;

import w9.c_2;

public final class MarketsNetworkModule_ProvideMarketApiFactory implements c_2<MarketApi> {
  private final c_2<Retrofit> retrofitProvider;

  private MarketsNetworkModule_ProvideMarketApiFactory(
      c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketApi get() {
    // Every get() resolves the retrofit dependency again, then goes through the same static path
    // that direct callers use.
    return provideMarketApi(retrofitProvider.get());
  }

  public static MarketsNetworkModule_ProvideMarketApiFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new MarketsNetworkModule_ProvideMarketApiFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers, so both routes pass the module's result through f0_2.g
   * before it is returned.
   */
  public static MarketApi provideMarketApi(Retrofit retrofit) {
    MarketApi api = MarketsNetworkModule.INSTANCE.provideMarketApi(retrofit);
    f0_2.g(api);
    return api;
  }
}
