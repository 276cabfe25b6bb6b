package co.brivedex.imis.feature.auth.domain.usecase;

import co.brivedex.imis.feature.auth.domain.repository.AuthRepository;

import w9.c_2;

public final class VerifyOtpUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private VerifyOtpUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyOtpUseCase get() {
    // Every call builds a new VerifyOtpUseCase from whatever the held dependency returns at that
    // moment.
    return newInstance((AuthRepository) repositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only entry.
   */
  public static VerifyOtpUseCase_Factory create(c_2 repositoryProvider) {
    return new VerifyOtpUseCase_Factory(repositoryProvider);
  }

  public static VerifyOtpUseCase newInstance(AuthRepository repository) {
    return new VerifyOtpUseCase(repository);
  }
}
