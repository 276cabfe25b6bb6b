/*
 * Produces GetOrdersUseCase instances. create() wraps an OrderRepository provider, and every get()
 * call obtains a repository from it and constructs a new use case via newInstance.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Factory;

public final class GetOrdersUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetOrdersUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(Factory repositoryProvider) {
    return new GetOrdersUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static GetOrdersUseCase newInstance(OrderRepository repository) {
    return new GetOrdersUseCase(repository);
  }
}
