/*
 * Builds MarketCommentsViewModel instances whose only dependency is a MarketRepository. create()
 * keeps the repository factory, and get() resolves it and constructs a new view model.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class MarketCommentsViewModel_Factory implements Factory<MarketCommentsViewModel> {
  private final Factory<MarketRepository> repositoryProvider;

  private MarketCommentsViewModel_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketCommentsViewModel get() {
    // Each call returns a separate view model; any reuse must come from the caller or the
    // repository factory.
    return newInstance(repositoryProvider.get());
  }

  public static MarketCommentsViewModel_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new MarketCommentsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code holding a repository build the view model without a provider.
   */
  public static MarketCommentsViewModel newInstance(MarketRepository repository) {
    return new MarketCommentsViewModel(repository);
  }
}
