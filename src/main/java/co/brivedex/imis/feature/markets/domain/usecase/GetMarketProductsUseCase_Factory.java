/*
 * Yields GetMarketProductsUseCase objects built on one MarketRepository. create() keeps the
 * repository factory, and every get() resolves it and builds a new use case.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class GetMarketProductsUseCase_Factory implements Factory<GetMarketProductsUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private GetMarketProductsUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketProductsUseCase get() {
    // A new use case is built per invocation; only the repository factory decides whether the
    // repository behind it is reused.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketProductsUseCase_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new GetMarketProductsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand.
   */
  public static GetMarketProductsUseCase newInstance(MarketRepository repository) {
    return new GetMarketProductsUseCase(repository);
  }
}
