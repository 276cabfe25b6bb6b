package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase;

import w9.c_2;

/**
 * Each get() builds a new SendQuestionViewModel. No instance is kept between calls.
 */
public final class SendQuestionViewModel_Factory implements c_2 {
  private final c_2 sendFaqUseCaseProvider;

  private SendQuestionViewModel_Factory(c_2 sendFaqUseCaseProvider) {
    this.sendFaqUseCaseProvider = sendFaqUseCaseProvider;
  }

  @Override
  public SendQuestionViewModel get() {
    // Throws ClassCastException if the provider returns anything other than a
    // SendProductFaqUseCase.
    return newInstance((SendProductFaqUseCase) sendFaqUseCaseProvider.get());
  }

  public static SendQuestionViewModel_Factory create(
      c_2 sendFaqUseCaseProvider) {
    return new SendQuestionViewModel_Factory(sendFaqUseCaseProvider);
  }

  public static SendQuestionViewModel newInstance(SendProductFaqUseCase sendFaqUseCase) {
    return new SendQuestionViewModel(sendFaqUseCase);
  }
}
