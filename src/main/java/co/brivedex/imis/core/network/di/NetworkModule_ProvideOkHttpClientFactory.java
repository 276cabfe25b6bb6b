package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.network.interceptor.AuthInterceptor;
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor;
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator;

import okhttp3.OkHttpClient;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import v0.f0_2;

import w9.c_2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() pulls all five dependencies and asks NetworkModule for a client, so this factory
 * never caches one.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements c_2 {
  private final c_2 headerInterceptorProvider;

  private final c_2 authInterceptorProvider;

  private final c_2 tokenRefreshAuthenticatorProvider;

  private final c_2 loggingInterceptorProvider;

  private final c_2 chuckerInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      c_2 headerInterceptorProvider,
      c_2 authInterceptorProvider,
      c_2 tokenRefreshAuthenticatorProvider,
      c_2 loggingInterceptorProvider,
      c_2 chuckerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read in constructor order: header, auth, refresh authenticator, logging,
    // Chucker. A binding of the wrong type fails here with ClassCastException.
    return provideOkHttpClient((HeaderInterceptor) headerInterceptorProvider.get(), (AuthInterceptor) authInterceptorProvider.get(), (TokenRefreshAuthenticator) tokenRefreshAuthenticatorProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ChuckerInterceptor) chuckerInterceptorProvider.get());
  }

  /**
   * All five parameters share type c_2, so swapping two still compiles and only fails at get()
   * with a ClassCastException.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(
      c_2 headerInterceptorProvider,
      c_2 authInterceptorProvider,
      c_2 tokenRefreshAuthenticatorProvider,
      c_2 loggingInterceptorProvider,
      c_2 chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headerInterceptorProvider, authInterceptorProvider, tokenRefreshAuthenticatorProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor,
      AuthInterceptor authInterceptor,
      TokenRefreshAuthenticator tokenRefreshAuthenticator,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // How these five objects are attached to the client, and in what order, is decided inside
    // NetworkModule.
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, authInterceptor, tokenRefreshAuthenticator, loggingInterceptor, chuckerInterceptor);
    f0_2.g(okHttpClient);
    return okHttpClient;
  }
}
