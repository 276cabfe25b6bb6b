/*
 * Supplies GetOrdersSummaryUseCase objects from a single OrderRepository provider. get() fetches
 * the repository, casts it from the raw Factory type and builds a new use case through newInstance
 * each time.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Factory;

public final class GetOrdersSummaryUseCase_Factory implements Factory {
  private final Factory repositoryProvider;

  private GetOrdersSummaryUseCase_Factory(Factory repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersSummaryUseCase get() {
    // A provider that returns something other than an OrderRepository makes this cast throw.
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersSummaryUseCase_Factory create(
      Factory repositoryProvider) {
    return new GetOrdersSummaryUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersSummaryUseCase newInstance(OrderRepository repository) {
    return new GetOrdersSummaryUseCase(repository);
  }
}
