/*
 * Assembles the OkHttpClient from five collaborators: a header interceptor, an auth interceptor, a
 * token refresh authenticator, a logging interceptor and a Chucker interceptor. create() stores
 * one provider for each. Every get() resolves all five and passes them to the static
 * provideOkHttpClient, which leaves the building to NetworkModule.INSTANCE and throws rather than
 * return null. Nothing is cached here, so each get() asks the module for a client.
 */
package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.network.interceptor.AuthInterceptor;
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor;
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator;

import okhttp3.OkHttpClient;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  /**
   * Like the other four provider fields, this one is typed only as Factory; the casts in get() are
   * the single point where the type of each supplied object is checked.
   */
  private final Factory headerInterceptorProvider;

  private final Factory authInterceptorProvider;

  private final Factory tokenRefreshAuthenticatorProvider;

  private final Factory loggingInterceptorProvider;

  private final Factory chuckerInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      Factory headerInterceptorProvider,
      Factory authInterceptorProvider,
      Factory tokenRefreshAuthenticatorProvider,
      Factory loggingInterceptorProvider,
      Factory chuckerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right, header first and Chucker last; if any of them
    // throws, the later ones are never called and no client is built.
    return provideOkHttpClient((HeaderInterceptor) headerInterceptorProvider.get(), (AuthInterceptor) authInterceptorProvider.get(), (TokenRefreshAuthenticator) tokenRefreshAuthenticatorProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ChuckerInterceptor) chuckerInterceptorProvider.get());
  }

  /**
   * All five parameters share type Factory, so swapping two still compiles and only fails at get()
   * with a ClassCastException.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(
      Factory headerInterceptorProvider,
      Factory authInterceptorProvider,
      Factory tokenRefreshAuthenticatorProvider,
      Factory loggingInterceptorProvider,
      Factory chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headerInterceptorProvider, authInterceptorProvider, tokenRefreshAuthenticatorProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor,
      AuthInterceptor authInterceptor,
      TokenRefreshAuthenticator tokenRefreshAuthenticator,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // How the five parts are attached, including interceptor order and the authenticator's role,
    // is decided inside the module, not in this factory.
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, authInterceptor, tokenRefreshAuthenticator, loggingInterceptor, chuckerInterceptor);
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
