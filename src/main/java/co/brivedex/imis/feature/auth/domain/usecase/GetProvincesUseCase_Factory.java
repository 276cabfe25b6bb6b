package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import w9.c_2;

public final class GetProvincesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetProvincesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvincesUseCase get() {
    // Every call builds a new GetProvincesUseCase from whatever the held dependency returns at
    // that moment.
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only entry.
   */
  public static GetProvincesUseCase_Factory create(c_2 repositoryProvider) {
    return new GetProvincesUseCase_Factory(repositoryProvider);
  }

  public static GetProvincesUseCase newInstance(AuthRepository repository) {
    return new GetProvincesUseCase(repository);
  }
}
