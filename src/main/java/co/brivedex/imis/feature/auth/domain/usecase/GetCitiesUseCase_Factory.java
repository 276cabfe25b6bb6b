package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import w9.c_2;

public final class GetCitiesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetCitiesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // Every call builds a new GetCitiesUseCase from whatever the held dependency returns at that
    // moment.
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only entry.
   */
  public static GetCitiesUseCase_Factory create(c_2 repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  public static GetCitiesUseCase newInstance(AuthRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
