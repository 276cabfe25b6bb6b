package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import w9.c_2;

public final class MarketSendCommentViewModel_Factory implements c_2<MarketSendCommentViewModel> {
  private final c_2<MarketRepository> repositoryProvider;

  private MarketSendCommentViewModel_Factory(c_2<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketSendCommentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketSendCommentViewModel_Factory create(
      c_2<MarketRepository> repositoryProvider) {
    return new MarketSendCommentViewModel_Factory(repositoryProvider);
  }

  /**
   * Resolves the repository on each call and returns a new MarketSendCommentViewModel. create()
   * only stores the provider, so nothing is resolved at wiring time.
   */
  public static MarketSendCommentViewModel newInstance(MarketRepository repository) {
    return new MarketSendCommentViewModel(repository);
  }
}
