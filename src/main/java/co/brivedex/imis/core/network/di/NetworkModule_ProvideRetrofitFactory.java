/*
 * Supplies the Retrofit instance from an OkHttpClient, a Json and a NetworkConfig, each resolved
 * from a provider stored by create(). get() casts the three provider results and passes them to
 * the static provideRetrofit, which delegates to NetworkModule.INSTANCE and throws if the module
 * returns null.
 */
package co.brivedex.imis.core.network.di;

import retrofit2.Retrofit;

import co.brivedex.imis.core.network.config.NetworkConfig;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideRetrofitFactory implements Factory {
  private final Factory okHttpClientProvider;

  private final Factory jsonProvider;

  private final Factory configProvider;

  private NetworkModule_ProvideRetrofitFactory(Factory okHttpClientProvider,
      Factory jsonProvider, Factory configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved first, so building Retrofit here also runs the whole OkHttpClient
    // chain of interceptor providers.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get(), (NetworkConfig) configProvider.get());
  }

  /**
   * The three arguments share type Factory, so the compiler cannot catch a swapped order. A mismatch
   * surfaces as ClassCastException in get().
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      Factory okHttpClientProvider, Factory jsonProvider,
      Factory configProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, jsonProvider, configProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Json json,
      NetworkConfig config) {
    // Nothing is cached here, so each call asks the module again.
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, json, config);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
