package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.network.config.NetworkConfig;

import w9.c_2;

/**
 * Creates a new HeaderInterceptor per get() and passes the NetworkConfig from configProvider
 * through unchanged.
 */
public final class HeaderInterceptor_Factory implements c_2 {
  private final c_2 configProvider;

  private HeaderInterceptor_Factory(c_2 configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance((NetworkConfig) configProvider.get());
  }

  public static HeaderInterceptor_Factory create(c_2 configProvider) {
    return new HeaderInterceptor_Factory(configProvider);
  }

  public static HeaderInterceptor newInstance(NetworkConfig config) {
    return new HeaderInterceptor(config);
  }
}
