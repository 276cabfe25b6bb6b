package co.brivedex.imis.feature.support.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.support.data.remote.SupportApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Each get() fetches Retrofit from its provider, then builds SupportApi through
 * SupportNetworkModule.
 */
public final class SupportNetworkModule_ProvideSupportApiFactory implements Provider {
  private final Provider retrofitProvider;

  private SupportNetworkModule_ProvideSupportApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return provideSupportApi((Retrofit) retrofitProvider.get());
  }

  public static SupportNetworkModule_ProvideSupportApiFactory create(Provider retrofitProvider) {
    return new SupportNetworkModule_ProvideSupportApiFactory(retrofitProvider);
  }

  public static SupportApi provideSupportApi(Retrofit retrofit) {
    SupportApi api = SupportNetworkModule.INSTANCE.provideSupportApi(retrofit);
    // A null API fails here, at provision, not at the first request.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
