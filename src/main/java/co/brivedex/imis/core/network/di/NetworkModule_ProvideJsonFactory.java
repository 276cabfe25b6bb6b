package co.brivedex.imis.core.network.di;

import v0.f0_2;

import w9.c_2;

import kotlinx.serialization.json.Json;

/**
 * Stateless factory: create() always returns the holder's single instance, and get() delegates to
 * NetworkModule on every call.
 */
public final class NetworkModule_ProvideJsonFactory implements c_2 {
  @Override
  public Json get() {
    return provideJson();
  }

  public static NetworkModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    Json json = NetworkModule.INSTANCE.provideJson();
    f0_2.g(json);
    return json;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideJsonFactory INSTANCE = new NetworkModule_ProvideJsonFactory();

    private InstanceHolder() {}
  }
}
