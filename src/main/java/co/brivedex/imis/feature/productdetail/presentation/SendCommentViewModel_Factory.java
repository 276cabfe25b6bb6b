package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase;

import w9.c_2;

/**
 * Each get() builds a new SendCommentViewModel. No instance is kept between calls.
 */
public final class SendCommentViewModel_Factory implements c_2 {
  private final c_2 sendCommentUseCaseProvider;

  private SendCommentViewModel_Factory(
      c_2 sendCommentUseCaseProvider) {
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
  }

  @Override
  public SendCommentViewModel get() {
    // Throws ClassCastException if the provider returns anything other than a
    // SendProductCommentUseCase.
    return newInstance((SendProductCommentUseCase) sendCommentUseCaseProvider.get());
  }

  public static SendCommentViewModel_Factory create(
      c_2 sendCommentUseCaseProvider) {
    return new SendCommentViewModel_Factory(sendCommentUseCaseProvider);
  }

  public static SendCommentViewModel newInstance(SendProductCommentUseCase sendCommentUseCase) {
    return new SendCommentViewModel(sendCommentUseCase);
  }
}
