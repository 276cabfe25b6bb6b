/*
 * Supplies the NetworkErrorMapper by passing a Context and a Json to NetworkModule.INSTANCE. The
 * two inputs come from separate providers held since create(), and the static helper throws if the
 * module returns null.
 */
package co.brivedex.imis.core.network.di;

import android.content.Context;

import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideNetworkErrorMapperFactory implements Factory {
  private final Factory contextProvider;

  private final Factory jsonProvider;

  private NetworkModule_ProvideNetworkErrorMapperFactory(Factory contextProvider,
      Factory jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NetworkErrorMapper get() {
    // The Context is resolved first and the Json second, on every call; if the Context provider
    // throws, the Json provider is never called. Whether mappers share one Json depends on the
    // Json provider's scope.
    return provideNetworkErrorMapper((Context) contextProvider.get(), (Json) jsonProvider.get());
  }

  public static NetworkModule_ProvideNetworkErrorMapperFactory create(
      Factory contextProvider, Factory jsonProvider) {
    return new NetworkModule_ProvideNetworkErrorMapperFactory(contextProvider, jsonProvider);
  }

  public static NetworkErrorMapper provideNetworkErrorMapper(Context context, Json json) {
    NetworkErrorMapper mapper = NetworkModule.INSTANCE.provideNetworkErrorMapper(context, json);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
