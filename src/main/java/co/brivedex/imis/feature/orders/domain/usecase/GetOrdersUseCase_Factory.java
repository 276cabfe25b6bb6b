package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import w9.c_2;

/**
 * Creates a GetOrdersUseCase from one repository provider; factories come only from create().
 */
public final class GetOrdersUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetOrdersUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    // Throws ClassCastException unless the provider yields an OrderRepository.
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(c_2 repositoryProvider) {
    return new GetOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrderRepository repository) {
    return new GetOrdersUseCase(repository);
  }
}
