package co.brivedex.imis.feature.auth.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AuthNetworkModule_ProvideAuthApiFactory implements Factory {
  private final Factory retrofitProvider;

  private AuthNetworkModule_ProvideAuthApiFactory(Factory retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Each call fetches the dependency again; the cast throws ClassCastException if it returns
    // something other than a Retrofit.
    return provideAuthApi((Retrofit) retrofitProvider.get());
  }

  public static AuthNetworkModule_ProvideAuthApiFactory create(
      Factory retrofitProvider) {
    return new AuthNetworkModule_ProvideAuthApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the AuthNetworkModule singleton, then passes the result through Preconditions.checkNotNullFromProvides before
   * returning it.
   */
  public static AuthApi provideAuthApi(Retrofit retrofit) {
    AuthApi api = AuthNetworkModule.INSTANCE.provideAuthApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
