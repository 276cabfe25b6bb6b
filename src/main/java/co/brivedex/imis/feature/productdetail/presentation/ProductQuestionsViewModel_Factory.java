/*
 * Produces ProductQuestionsViewModel instances from a supplier of GetProductFaqsUseCase. create
 * just records the supplier; each get fetches a use case from it and passes that to newInstance,
 * giving a new view model per call.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase;

import dagger.internal.Factory;

public final class ProductQuestionsViewModel_Factory implements Factory {
  private final Factory getFaqsUseCaseProvider;

  private ProductQuestionsViewModel_Factory(
      Factory getFaqsUseCaseProvider) {
    this.getFaqsUseCaseProvider = getFaqsUseCaseProvider;
  }

  @Override
  public ProductQuestionsViewModel get() {
    // The cast is needed because raw Factory returns Object; a wrongly typed supplier throws
    // ClassCastException at this point.
    return newInstance((GetProductFaqsUseCase) getFaqsUseCaseProvider.get());
  }

  public static ProductQuestionsViewModel_Factory create(
      Factory getFaqsUseCaseProvider) {
    return new ProductQuestionsViewModel_Factory(getFaqsUseCaseProvider);
  }

  public static ProductQuestionsViewModel newInstance(GetProductFaqsUseCase getFaqsUseCase) {
    return new ProductQuestionsViewModel(getFaqsUseCase);
  }
}
