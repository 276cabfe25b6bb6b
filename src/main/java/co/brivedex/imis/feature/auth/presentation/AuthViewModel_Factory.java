/*
 * Builds an AuthViewModel from an Android Context and the send-OTP, verify-OTP and register-user
 * use cases, each supplied by its own provider that create stores. Every get call asks all four
 * providers for a value, casts each result, and forwards them to newInstance, which calls the
 * constructor with the arguments in that same order. newInstance can also be used directly when
 * all four dependencies are already available.
 */
package co.brivedex.imis.feature.auth.presentation;

import android.content.Context;

import co.brivedex.imis.feature.auth.domain.usecase.RegisterUserUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.SendOtpUseCase;
import co.brivedex.imis.feature.auth.domain.usecase.VerifyOtpUseCase;

import dagger.internal.Factory;

public final class AuthViewModel_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory sendOtpUseCaseProvider;

  private final Factory verifyOtpUseCaseProvider;

  private final Factory registerUserUseCaseProvider;

  private AuthViewModel_Factory(Factory contextProvider,
      Factory sendOtpUseCaseProvider,
      Factory verifyOtpUseCaseProvider,
      Factory registerUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates these arguments left to right, so a failing cast on one provider's result
    // stops the build before any later provider is asked.
    return newInstance((Context) contextProvider.get(), (SendOtpUseCase) sendOtpUseCaseProvider.get(),
        (VerifyOtpUseCase) verifyOtpUseCaseProvider.get(),
        (RegisterUserUseCase) registerUserUseCaseProvider.get());
  }

  public static AuthViewModel_Factory create(Factory contextProvider,
      Factory sendOtpUseCaseProvider,
      Factory verifyOtpUseCaseProvider,
      Factory registerUserUseCaseProvider) {
    return new AuthViewModel_Factory(contextProvider, sendOtpUseCaseProvider, verifyOtpUseCaseProvider, registerUserUseCaseProvider);
  }

  public static AuthViewModel newInstance(Context context, SendOtpUseCase sendOtpUseCase,
      VerifyOtpUseCase verifyOtpUseCase, RegisterUserUseCase registerUserUseCase) {
    return new AuthViewModel(context, sendOtpUseCase, verifyOtpUseCase, registerUserUseCase);
  }
}
