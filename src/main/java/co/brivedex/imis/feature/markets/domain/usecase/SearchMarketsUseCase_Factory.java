/*
 * Supplies SearchMarketsUseCase objects backed by a MarketRepository. The held repository factory
 * is asked once per get(), and its result is wrapped by newInstance.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class SearchMarketsUseCase_Factory implements Factory<SearchMarketsUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private SearchMarketsUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchMarketsUseCase get() {
    // A distinct use case per call; repository sharing is left to the factory.
    return newInstance(repositoryProvider.get());
  }

  public static SearchMarketsUseCase_Factory create(Factory<MarketRepository> repositoryProvider) {
    return new SearchMarketsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for constructing the use case when a repository is already available.
   */
  public static SearchMarketsUseCase newInstance(MarketRepository repository) {
    return new SearchMarketsUseCase(repository);
  }
}
