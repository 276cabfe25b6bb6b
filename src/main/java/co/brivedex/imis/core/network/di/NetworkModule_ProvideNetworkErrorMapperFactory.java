package co.brivedex.imis.core.network.di;

import android.content.Context;

import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import v0.f0_2;

import w9.c_2;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideNetworkErrorMapperFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 jsonProvider;

  private NetworkModule_ProvideNetworkErrorMapperFactory(c_2 contextProvider,
      c_2 jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NetworkErrorMapper get() {
    // Context is fetched before Json, and both providers are queried on every get(), so a new
    // mapper is requested each time.
    return provideNetworkErrorMapper((Context) contextProvider.get(), (Json) jsonProvider.get());
  }

  public static NetworkModule_ProvideNetworkErrorMapperFactory create(
      c_2 contextProvider, c_2 jsonProvider) {
    return new NetworkModule_ProvideNetworkErrorMapperFactory(contextProvider, jsonProvider);
  }

  /**
   * Argument order matches NetworkModule.provideNetworkErrorMapper, so keep the two in step when
   * adding a dependency.
   */
  public static NetworkErrorMapper provideNetworkErrorMapper(Context context, Json json) {
    NetworkErrorMapper mapper = NetworkModule.INSTANCE.provideNetworkErrorMapper(context, json);
    f0_2.g(mapper);
    return mapper;
  }
}
