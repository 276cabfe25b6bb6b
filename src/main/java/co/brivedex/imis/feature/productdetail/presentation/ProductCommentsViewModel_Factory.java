/*
 * Builds ProductCommentsViewModel instances from a supplier of GetProductCommentsUseCase. create
 * only stores the supplier; each get call asks it for a use case and passes that to newInstance,
 * so every call yields a new view model.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase;

import dagger.internal.Factory;

public final class ProductCommentsViewModel_Factory implements Factory {
  private final Factory getCommentsUseCaseProvider;

  private ProductCommentsViewModel_Factory(
      Factory getCommentsUseCaseProvider) {
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
  }

  @Override
  public ProductCommentsViewModel get() {
    // The raw Factory type returns Object, so a cast is needed; a supplier of any other type
    // throws ClassCastException here.
    return newInstance((GetProductCommentsUseCase) getCommentsUseCaseProvider.get());
  }

  public static ProductCommentsViewModel_Factory create(
      Factory getCommentsUseCaseProvider) {
    return new ProductCommentsViewModel_Factory(getCommentsUseCaseProvider);
  }

  public static ProductCommentsViewModel newInstance(GetProductCommentsUseCase getCommentsUseCase) {
    return new ProductCommentsViewModel(getCommentsUseCase);
  }
}
