/*
 * Supplies GetOrderDetailUseCase instances from one OrderRepository provider. Each get() reads the
 * provider, casts the result and hands it to newInstance, which constructs a fresh use case per
 * call.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Factory;

public final class GetOrderDetailUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetOrderDetailUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrderDetailUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetOrderDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable directly when an OrderRepository is already at hand.
   */
  public static GetOrderDetailUseCase newInstance(OrderRepository repository) {
    return new GetOrderDetailUseCase(repository);
  }
}
