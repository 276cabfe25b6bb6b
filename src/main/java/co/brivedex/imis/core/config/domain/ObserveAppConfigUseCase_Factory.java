package co.brivedex.imis.core.config.domain;

import w9.c_2;

public final class ObserveAppConfigUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private ObserveAppConfigUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAppConfigUseCase get() {
    // A new use case per call; the repository comes from the provider each time, so its scope
    // decides sharing.
    return newInstance((AppConfigRepository) repositoryProvider.get());
  }

  public static ObserveAppConfigUseCase_Factory create(
      c_2 repositoryProvider) {
    return new ObserveAppConfigUseCase_Factory(repositoryProvider);
  }

  public static ObserveAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new ObserveAppConfigUseCase(repository);
  }
}
