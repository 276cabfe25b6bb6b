/*
 * Produces GetMarketDetailUseCase objects around a single MarketRepository. The repository factory
 * is captured by create() and consulted once per get().
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class GetMarketDetailUseCase_Factory implements Factory<GetMarketDetailUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private GetMarketDetailUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketDetailUseCase get() {
    // No caching here, so two get() calls return two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketDetailUseCase_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new GetMarketDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository, without going through a
   * provider.
   */
  public static GetMarketDetailUseCase newInstance(MarketRepository repository) {
    return new GetMarketDetailUseCase(repository);
  }
}
