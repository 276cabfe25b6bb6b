/*
 * Creates SendQuestionViewModel instances from a supplier of SendProductFaqUseCase. create only
 * stores the supplier; each get asks it for a use case and forwards that to newInstance, producing
 * a new view model every time.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase;

import dagger.internal.Factory;

public final class SendQuestionViewModel_Factory implements Factory {
  private final Factory sendFaqUseCaseProvider;

  private SendQuestionViewModel_Factory(Factory sendFaqUseCaseProvider) {
    this.sendFaqUseCaseProvider = sendFaqUseCaseProvider;
  }

  @Override
  public SendQuestionViewModel get() {
    // The cast is required because raw Factory returns Object; a supplier of the wrong type fails
    // here.
    return newInstance((SendProductFaqUseCase) sendFaqUseCaseProvider.get());
  }

  public static SendQuestionViewModel_Factory create(
      Factory sendFaqUseCaseProvider) {
    return new SendQuestionViewModel_Factory(sendFaqUseCaseProvider);
  }

  public static SendQuestionViewModel newInstance(SendProductFaqUseCase sendFaqUseCase) {
    return new SendQuestionViewModel(sendFaqUseCase);
  }
}
