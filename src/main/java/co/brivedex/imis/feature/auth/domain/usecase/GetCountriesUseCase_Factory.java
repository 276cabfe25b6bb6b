/*
 * Builds a GetCountriesUseCase from one provider held in a field: create saves it, and every get
 * call asks the provider for a value, casts it to AuthRepository and passes it to newInstance for
 * construction.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class GetCountriesUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetCountriesUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountriesUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static GetCountriesUseCase_Factory create(Factory repositoryProvider) {
    return new GetCountriesUseCase_Factory(repositoryProvider);
  }

  public static GetCountriesUseCase newInstance(AuthRepository repository) {
    return new GetCountriesUseCase(repository);
  }
}
