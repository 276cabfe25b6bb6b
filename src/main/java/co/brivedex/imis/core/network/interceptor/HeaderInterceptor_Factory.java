/*
 * Creates HeaderInterceptor objects around a NetworkConfig. get() resolves the config from the
 * stored provider on each call and passes it to newInstance, which constructs a new interceptor
 * every time.
 */
package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Factory;

public final class HeaderInterceptor_Factory implements Factory {
  private final Factory configProvider;

  private HeaderInterceptor_Factory(Factory configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance((NetworkConfig) configProvider.get());
  }

  public static HeaderInterceptor_Factory create(Factory configProvider) {
    return new HeaderInterceptor_Factory(configProvider);
  }

  public static HeaderInterceptor newInstance(NetworkConfig config) {
    return new HeaderInterceptor(config);
  }
}
