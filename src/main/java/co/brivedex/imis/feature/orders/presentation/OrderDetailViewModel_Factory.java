/*
 * Creates OrderDetailViewModel instances whose only dependency is a GetOrderDetailUseCase.
 * create() keeps the use-case provider. get() asks it for a use case, casts the raw result and
 * passes it to newInstance, so each call yields a new view model.
 */
package co.brivedex.imis.feature.orders.presentation;

import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase;

import dagger.internal.Factory;

public final class OrderDetailViewModel_Factory implements Factory {
  private final Factory getOrderDetailUseCaseProvider;

  private OrderDetailViewModel_Factory(Factory getOrderDetailUseCaseProvider) {
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    return newInstance((GetOrderDetailUseCase) getOrderDetailUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Factory getOrderDetailUseCaseProvider) {
    return new OrderDetailViewModel_Factory(getOrderDetailUseCaseProvider);
  }

  public static OrderDetailViewModel newInstance(
      GetOrderDetailUseCase getOrderDetailUseCase) {
    return new OrderDetailViewModel(getOrderDetailUseCase);
  }
}
