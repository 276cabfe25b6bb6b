package co.brivedex.imis.feature.auth.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import v0.f0_2;

import w9.c_2;

public final class AuthNetworkModule_ProvideAuthApiFactory implements c_2 {
  private final c_2 retrofitProvider;

  private AuthNetworkModule_ProvideAuthApiFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Each call fetches the dependency again; the cast throws ClassCastException if it returns
    // something other than a Retrofit.
    return provideAuthApi((Retrofit) retrofitProvider.get());
  }

  public static AuthNetworkModule_ProvideAuthApiFactory create(
      c_2 retrofitProvider) {
    return new AuthNetworkModule_ProvideAuthApiFactory(retrofitProvider);
  }

  /**
   * Delegates to the AuthNetworkModule singleton, then passes the result through f0_2.g before
   * returning it.
   */
  public static AuthApi provideAuthApi(Retrofit retrofit) {
    AuthApi api = AuthNetworkModule.INSTANCE.provideAuthApi(retrofit);
    f0_2.g(api);
    return api;
  }
}
