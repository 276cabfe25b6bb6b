package co.brivedex.imis.feature.orders.presentation;

import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase;

import w9.c_2;

/**
 * Creates an OrderDetailViewModel from its detail use case; factories come only from create(),
 * because the constructor is private.
 */
public final class OrderDetailViewModel_Factory implements c_2 {
  private final c_2 getOrderDetailUseCaseProvider;

  private OrderDetailViewModel_Factory(c_2 getOrderDetailUseCaseProvider) {
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The provider must yield a GetOrderDetailUseCase, or this cast throws ClassCastException.
    return newInstance((GetOrderDetailUseCase) getOrderDetailUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      c_2 getOrderDetailUseCaseProvider) {
    return new OrderDetailViewModel_Factory(getOrderDetailUseCaseProvider);
  }

  public static OrderDetailViewModel newInstance(
      GetOrderDetailUseCase getOrderDetailUseCase) {
    return new OrderDetailViewModel(getOrderDetailUseCase);
  }
}
