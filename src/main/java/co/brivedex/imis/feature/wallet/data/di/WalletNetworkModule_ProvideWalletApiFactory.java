package co.brivedex.imis.feature.wallet.data.di;

import app.dispatch.RetrofitClient;

import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import ui.NullChecks;

import inject.Provider;

/**
 * Each get() asks the Retrofit provider and builds the WalletApi through WalletNetworkModule.
 */
public final class WalletNetworkModule_ProvideWalletApiFactory implements Provider {
  private final Provider retrofitProvider;

  private WalletNetworkModule_ProvideWalletApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi((RetrofitClient) retrofitProvider.get());
  }

  public static WalletNetworkModule_ProvideWalletApiFactory create(
      Provider retrofitProvider) {
    return new WalletNetworkModule_ProvideWalletApiFactory(retrofitProvider);
  }

  public static WalletApi provideWalletApi(RetrofitClient retrofit) {
    WalletApi api = WalletNetworkModule.INSTANCE.provideWalletApi(retrofit);
    // A null api fails here instead of reaching callers.
    NullChecks.checkNotNull(api);
    return api;
  }
}
