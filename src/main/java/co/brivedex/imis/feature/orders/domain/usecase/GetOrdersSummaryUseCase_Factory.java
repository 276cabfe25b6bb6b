package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import w9.c_2;

/**
 * Creates a GetOrdersSummaryUseCase from one repository provider; the private constructor leaves
 * create() as the only way to get a factory.
 */
public final class GetOrdersSummaryUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetOrdersSummaryUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersSummaryUseCase get() {
    // Throws ClassCastException unless the provider yields an OrderRepository.
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersSummaryUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetOrdersSummaryUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersSummaryUseCase newInstance(OrderRepository repository) {
    return new GetOrdersSummaryUseCase(repository);
  }
}
