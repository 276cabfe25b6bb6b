/*
 * Creates MarketSendCommentViewModel instances backed by a MarketRepository. create() saves the
 * repository factory, and get() resolves it and constructs a new view model through newInstance.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class MarketSendCommentViewModel_Factory implements Factory<MarketSendCommentViewModel> {
  private final Factory<MarketRepository> repositoryProvider;

  private MarketSendCommentViewModel_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketSendCommentViewModel get() {
    // A new view model per call; no state is carried between calls.
    return newInstance(repositoryProvider.get());
  }

  public static MarketSendCommentViewModel_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new MarketSendCommentViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an existing repository, skipping the provider.
   */
  public static MarketSendCommentViewModel newInstance(MarketRepository repository) {
    return new MarketSendCommentViewModel(repository);
  }
}
