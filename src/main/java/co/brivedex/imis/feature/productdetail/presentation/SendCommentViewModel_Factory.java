/*
 * Creates SendCommentViewModel instances from a supplier of SendProductCommentUseCase. create
 * keeps the supplier without calling it; every get pulls a use case from it and hands it to
 * newInstance, so each call returns a new view model.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase;

import dagger.internal.Factory;

public final class SendCommentViewModel_Factory implements Factory {
  private final Factory sendCommentUseCaseProvider;

  private SendCommentViewModel_Factory(
      Factory sendCommentUseCaseProvider) {
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
  }

  @Override
  public SendCommentViewModel get() {
    // Raw Factory yields Object, hence the cast; a supplier of another type throws
    // ClassCastException here.
    return newInstance((SendProductCommentUseCase) sendCommentUseCaseProvider.get());
  }

  public static SendCommentViewModel_Factory create(
      Factory sendCommentUseCaseProvider) {
    return new SendCommentViewModel_Factory(sendCommentUseCaseProvider);
  }

  public static SendCommentViewModel newInstance(SendProductCommentUseCase sendCommentUseCase) {
    return new SendCommentViewModel(sendCommentUseCase);
  }
}
