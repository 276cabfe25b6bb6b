/*
 * Produces VerifyOtpUseCase instances from a stored provider: each get call fetches a value, casts
 * it to AuthRepository and passes it to newInstance, which calls the constructor; create is the
 * only way to obtain this factory.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class VerifyOtpUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private VerifyOtpUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyOtpUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static VerifyOtpUseCase_Factory create(Factory repositoryProvider) {
    return new VerifyOtpUseCase_Factory(repositoryProvider);
  }

  public static VerifyOtpUseCase newInstance(AuthRepository repository) {
    return new VerifyOtpUseCase(repository);
  }
}
