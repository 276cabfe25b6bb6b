/*
 * Dagger factory that builds a new refresh-config use case from the repository its provider
 * supplies, each time get() is called.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Factory;

public final class RefreshAppConfigUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private RefreshAppConfigUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshAppConfigUseCase get() {
    return newInstance((AppConfigRepository) repositoryProvider.get());
  }

  /**
   * Takes the provider rather than a repository, so the repository is resolved at each get().
   */
  public static RefreshAppConfigUseCase_Factory create(
      Factory repositoryProvider) {
    return new RefreshAppConfigUseCase_Factory(repositoryProvider);
  }

  public static RefreshAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new RefreshAppConfigUseCase(repository);
  }
}
