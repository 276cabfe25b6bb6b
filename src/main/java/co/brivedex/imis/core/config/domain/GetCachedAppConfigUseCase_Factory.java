package co.brivedex.imis.core.config.domain;

import w9.c_2;

public final class GetCachedAppConfigUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetCachedAppConfigUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCachedAppConfigUseCase get() {
    // Each get builds a new use case over whatever repository the provider returns at that moment.
    return newInstance((AppConfigRepository) repositoryProvider.get());
  }

  public static GetCachedAppConfigUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetCachedAppConfigUseCase_Factory(repositoryProvider);
  }

  public static GetCachedAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new GetCachedAppConfigUseCase(repository);
  }
}
