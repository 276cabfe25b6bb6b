/*
 * Dagger factory for the startup destination use case, which depends only on the network
 * configuration and not on the config repository. Each get() reads that configuration from the
 * provider and builds a new use case.
 */
package co.brivedex.imis.core.config.domain;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Factory;

public final class ResolveStartupDestinationUseCase_Factory implements Factory {
  private final Factory networkConfigProvider;

  private ResolveStartupDestinationUseCase_Factory(Factory networkConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public ResolveStartupDestinationUseCase get() {
    return newInstance((NetworkConfig) networkConfigProvider.get());
  }

  public static ResolveStartupDestinationUseCase_Factory create(
      Factory networkConfigProvider) {
    return new ResolveStartupDestinationUseCase_Factory(networkConfigProvider);
  }

  /**
   * Builds the use case directly from a network config the caller already holds.
   */
  public static ResolveStartupDestinationUseCase newInstance(NetworkConfig networkConfig) {
    return new ResolveStartupDestinationUseCase(networkConfig);
  }
}
