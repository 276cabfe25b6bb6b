/*
 * Builds OrdersViewModel instances from two providers, one for GetOrdersUseCase and one for
 * GetOrdersSummaryUseCase. The factory only stores the providers. Each get() draws one value from
 * each, casts both from the raw Factory type and passes them to newInstance, which constructs a
 * new view model per call.
 */
package co.brivedex.imis.feature.orders.presentation;

import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersSummaryUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersUseCase;

import dagger.internal.Factory;

public final class OrdersViewModel_Factory implements Factory {
  private final Factory getOrdersUseCaseProvider;

  private final Factory getOrdersSummaryUseCaseProvider;

  private OrdersViewModel_Factory(Factory getOrdersUseCaseProvider,
      Factory getOrdersSummaryUseCaseProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.getOrdersSummaryUseCaseProvider = getOrdersSummaryUseCaseProvider;
  }

  @Override
  public OrdersViewModel get() {
    // The list use case is fetched before the summary use case, matching the constructor's
    // parameter order.
    return newInstance((GetOrdersUseCase) getOrdersUseCaseProvider.get(), (GetOrdersSummaryUseCase) getOrdersSummaryUseCaseProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Factory getOrdersUseCaseProvider,
      Factory getOrdersSummaryUseCaseProvider) {
    return new OrdersViewModel_Factory(getOrdersUseCaseProvider, getOrdersSummaryUseCaseProvider);
  }

  public static OrdersViewModel newInstance(GetOrdersUseCase getOrdersUseCase,
      GetOrdersSummaryUseCase getOrdersSummaryUseCase) {
    return new OrdersViewModel(getOrdersUseCase, getOrdersSummaryUseCase);
  }
}
