/*
 * Supplies LogoutUseCase instances: the provider given to create is asked on every get, and its
 * result is cast to AuthRepository and handed to newInstance; a value of any other type makes the
 * cast throw ClassCastException.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class LogoutUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private LogoutUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Factory repositoryProvider) {
    return new LogoutUseCase_Factory(repositoryProvider);
  }

  public static LogoutUseCase newInstance(AuthRepository repository) {
    return new LogoutUseCase(repository);
  }
}
