package co.brivedex.imis.core.config.domain;

import co.brivedex.imis.core.network.config.NetworkConfig;

import w9.c_2;

public final class ResolveStartupDestinationUseCase_Factory implements c_2 {
  private final c_2 networkConfigProvider;

  private ResolveStartupDestinationUseCase_Factory(c_2 networkConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public ResolveStartupDestinationUseCase get() {
    // Depends only on NetworkConfig, not the config repository, so it can be built before any
    // config is cached.
    return newInstance((NetworkConfig) networkConfigProvider.get());
  }

  public static ResolveStartupDestinationUseCase_Factory create(
      c_2 networkConfigProvider) {
    return new ResolveStartupDestinationUseCase_Factory(networkConfigProvider);
  }

  public static ResolveStartupDestinationUseCase newInstance(NetworkConfig networkConfig) {
    return new ResolveStartupDestinationUseCase(networkConfig);
  }
}
