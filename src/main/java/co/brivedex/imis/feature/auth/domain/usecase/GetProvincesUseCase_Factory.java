/*
 * Creates GetProvincesUseCase instances: the provider passed to create is queried on every get,
 * its result cast to AuthRepository and forwarded to newInstance, which calls the constructor;
 * newInstance also works alone given a repository.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class GetProvincesUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetProvincesUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvincesUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static GetProvincesUseCase_Factory create(Factory repositoryProvider) {
    return new GetProvincesUseCase_Factory(repositoryProvider);
  }

  public static GetProvincesUseCase newInstance(AuthRepository repository) {
    return new GetProvincesUseCase(repository);
  }
}
