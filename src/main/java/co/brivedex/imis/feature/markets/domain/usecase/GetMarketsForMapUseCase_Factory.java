/*
 * Builds GetMarketsForMapUseCase objects from a MarketRepository. The stored repository factory is
 * resolved on each get(), and the result goes through newInstance.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class GetMarketsForMapUseCase_Factory implements Factory<GetMarketsForMapUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private GetMarketsForMapUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketsForMapUseCase get() {
    // Nothing is memoised, so every call allocates a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketsForMapUseCase_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new GetMarketsForMapUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call, exposed for callers that skip the provider chain.
   */
  public static GetMarketsForMapUseCase newInstance(MarketRepository repository) {
    return new GetMarketsForMapUseCase(repository);
  }
}
