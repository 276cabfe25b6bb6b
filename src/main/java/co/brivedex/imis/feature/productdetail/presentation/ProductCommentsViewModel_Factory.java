package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase;

import w9.c_2;

/**
 * Each get() builds a new ProductCommentsViewModel. Nothing is cached here, so callers that need
 * one shared instance must keep it themselves.
 */
public final class ProductCommentsViewModel_Factory implements c_2 {
  private final c_2 getCommentsUseCaseProvider;

  private ProductCommentsViewModel_Factory(
      c_2 getCommentsUseCaseProvider) {
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
  }

  @Override
  public ProductCommentsViewModel get() {
    // Throws ClassCastException if the provider returns anything other than a
    // GetProductCommentsUseCase.
    return newInstance((GetProductCommentsUseCase) getCommentsUseCaseProvider.get());
  }

  public static ProductCommentsViewModel_Factory create(
      c_2 getCommentsUseCaseProvider) {
    return new ProductCommentsViewModel_Factory(getCommentsUseCaseProvider);
  }

  public static ProductCommentsViewModel newInstance(GetProductCommentsUseCase getCommentsUseCase) {
    return new ProductCommentsViewModel(getCommentsUseCase);
  }
}
