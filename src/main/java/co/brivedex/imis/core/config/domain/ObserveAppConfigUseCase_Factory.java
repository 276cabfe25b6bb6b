/*
 * Dagger factory that creates a new observe-config use case on each get(), passing it the
 * repository from the stored provider.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Factory;

public final class ObserveAppConfigUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private ObserveAppConfigUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAppConfigUseCase get() {
    // The cast assumes the provider supplies an AppConfigRepository; any other type throws
    // ClassCastException here.
    return newInstance((AppConfigRepository) repositoryProvider.get());
  }

  public static ObserveAppConfigUseCase_Factory create(
      Factory repositoryProvider) {
    return new ObserveAppConfigUseCase_Factory(repositoryProvider);
  }

  public static ObserveAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new ObserveAppConfigUseCase(repository);
  }
}
