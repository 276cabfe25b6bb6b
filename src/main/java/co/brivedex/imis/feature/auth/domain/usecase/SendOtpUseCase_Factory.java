package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import w9.c_2;

public final class SendOtpUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private SendOtpUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOtpUseCase get() {
    // Every call builds a new SendOtpUseCase from whatever the held dependency returns at that
    // moment.
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only entry.
   */
  public static SendOtpUseCase_Factory create(c_2 repositoryProvider) {
    return new SendOtpUseCase_Factory(repositoryProvider);
  }

  public static SendOtpUseCase newInstance(AuthRepository repository) {
    return new SendOtpUseCase(repository);
  }
}
