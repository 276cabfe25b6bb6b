/*
 * Produces GetCitiesUseCase objects from one stored provider: create keeps the provider, and each
 * get call fetches a value from it, casts it to AuthRepository and passes it to newInstance, which
 * invokes the constructor.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class GetCitiesUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetCitiesUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(Factory repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  public static GetCitiesUseCase newInstance(AuthRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
