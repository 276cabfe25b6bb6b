package co.brivedex.imis.feature.auth.presentation;

import android.content.Context;

import co.brivedex.imis.feature.auth.domain.usecase.RegisterUserUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.SendOtpUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.VerifyOtpUseCase;

import w9.c_2;

public final class AuthViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 sendOtpUseCaseProvider;

  private final c_2 verifyOtpUseCaseProvider;

  private final c_2 registerUserUseCaseProvider;

  private AuthViewModel_Factory(c_2 contextProvider,
      c_2 sendOtpUseCaseProvider,
      c_2 verifyOtpUseCaseProvider,
      c_2 registerUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Dependencies are fetched in argument order: context, send, verify, register. A wrong type
    // from any of them throws ClassCastException. No instance is cached, so each call yields a new
    // AuthViewModel.
    return newInstance((Context) contextProvider.get(), (SendOtpUseCase) sendOtpUseCaseProvider.get(),
        (VerifyOtpUseCase) verifyOtpUseCaseProvider.get(),
        (RegisterUserUseCase) registerUserUseCaseProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get this factory.
   */
  public static AuthViewModel_Factory create(c_2 contextProvider,
      c_2 sendOtpUseCaseProvider,
      c_2 verifyOtpUseCaseProvider,
      c_2 registerUserUseCaseProvider) {
    return new AuthViewModel_Factory(contextProvider, sendOtpUseCaseProvider, verifyOtpUseCaseProvider, registerUserUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the held dependencies.
   */
  public static AuthViewModel newInstance(Context context, SendOtpUseCase sendOtpUseCase,
      VerifyOtpUseCase verifyOtpUseCase, RegisterUserUseCase registerUserUseCase) {
    return new AuthViewModel(context, sendOtpUseCase, verifyOtpUseCase, registerUserUseCase);
  }
}
