package co.brivedex.imis.core.config.domain;

import w9.c_2;

public final class RefreshAppConfigUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private RefreshAppConfigUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshAppConfigUseCase get() {
    // Creates a new use case on every call; only the repository is injected, and nothing is cached
    // here.
    return newInstance((AppConfigRepository) repositoryProvider.get());
  }

  public static RefreshAppConfigUseCase_Factory create(
      c_2 repositoryProvider) {
    return new RefreshAppConfigUseCase_Factory(repositoryProvider);
  }

  public static RefreshAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new RefreshAppConfigUseCase(repository);
  }
}
