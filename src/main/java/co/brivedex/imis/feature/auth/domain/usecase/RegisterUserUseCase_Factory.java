/*
 * Builds a RegisterUserUseCase around an AuthRepository: create stores a single provider, each get
 * call fetches and casts its value, and newInstance passes that repository to the constructor, so
 * callers holding a repository can use newInstance directly.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class RegisterUserUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private RegisterUserUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static RegisterUserUseCase_Factory create(Factory repositoryProvider) {
    return new RegisterUserUseCase_Factory(repositoryProvider);
  }

  public static RegisterUserUseCase newInstance(AuthRepository repository) {
    return new RegisterUserUseCase(repository);
  }
}
