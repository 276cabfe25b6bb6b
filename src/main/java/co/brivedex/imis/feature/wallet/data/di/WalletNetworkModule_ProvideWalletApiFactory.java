/*
 * Supplies WalletApi from a Retrofit provider. get fetches a Retrofit, casts it and passes it to
 * provideWalletApi, which delegates to WalletNetworkModule and checks the result before returning
 * it.
 */
package co.brivedex.imis.feature.wallet.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class WalletNetworkModule_ProvideWalletApiFactory implements Provider {
  private final Provider retrofitProvider;

  private WalletNetworkModule_ProvideWalletApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi((Retrofit) retrofitProvider.get());
  }

  public static WalletNetworkModule_ProvideWalletApiFactory create(
      Provider retrofitProvider) {
    return new WalletNetworkModule_ProvideWalletApiFactory(retrofitProvider);
  }

  public static WalletApi provideWalletApi(Retrofit retrofit) {
    WalletApi api = WalletNetworkModule.INSTANCE.provideWalletApi(retrofit);
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
    // callers never receive a null WalletApi from this factory.
    Preconditions.checkNotNull(api);
    return api;
  }
}
