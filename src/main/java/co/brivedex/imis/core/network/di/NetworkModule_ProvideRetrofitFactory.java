package co.brivedex.imis.core.network.di;

import retrofit2.Retrofit;

import co.brivedex.imis.core.network.config.NetworkConfig;

import okhttp3.OkHttpClient;

import v0.f0_2;

import w9.c_2;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideRetrofitFactory implements c_2 {
  private final c_2 okHttpClientProvider;

  private final c_2 jsonProvider;

  private final c_2 configProvider;

  private NetworkModule_ProvideRetrofitFactory(c_2 okHttpClientProvider,
      c_2 jsonProvider, c_2 configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a Retrofit from fresh client, Json and config lookups.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get(), (NetworkConfig) configProvider.get());
  }

  /**
   * The three arguments share type c_2, so the compiler cannot catch a swapped order. A mismatch
   * surfaces as ClassCastException in get().
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      c_2 okHttpClientProvider, c_2 jsonProvider,
      c_2 configProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, jsonProvider, configProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Json json,
      NetworkConfig config) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, json, config);
    f0_2.g(retrofit);
    return retrofit;
  }
}
