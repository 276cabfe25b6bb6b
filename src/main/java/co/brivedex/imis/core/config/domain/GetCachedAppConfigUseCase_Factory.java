/*
 * Dagger factory that builds a new use case for reading the cached app config. On every get() call
 * it wraps the repository taken from its provider.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Factory;

public final class GetCachedAppConfigUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetCachedAppConfigUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCachedAppConfigUseCase get() {
    return newInstance((AppConfigRepository) repositoryProvider.get());
  }

  public static GetCachedAppConfigUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetCachedAppConfigUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when the caller already holds a repository.
   */
  public static GetCachedAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new GetCachedAppConfigUseCase(repository);
  }
}
