/*
 * Makes SendOtpUseCase objects: create wraps one provider, and every get asks it for a value,
 * casts that to AuthRepository and constructs the use case through newInstance, which does no
 * other work.
 */
package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class SendOtpUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private SendOtpUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOtpUseCase get() {
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  public static SendOtpUseCase_Factory create(Factory repositoryProvider) {
    return new SendOtpUseCase_Factory(repositoryProvider);
  }

  public static SendOtpUseCase newInstance(AuthRepository repository) {
    return new SendOtpUseCase(repository);
  }
}
