/*
 * Supplies the Json instance from NetworkModule.INSTANCE through a single shared factory from
 * InstanceHolder. Each get() calls the module again and throws if the result is null.
 */
package co.brivedex.imis.core.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideJsonFactory implements Factory {
  @Override
  public Json get() {
    return provideJson();
  }

  public static NetworkModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    Json json = NetworkModule.INSTANCE.provideJson();
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideJsonFactory INSTANCE = new NetworkModule_ProvideJsonFactory();

    private InstanceHolder() {}
  }
}
