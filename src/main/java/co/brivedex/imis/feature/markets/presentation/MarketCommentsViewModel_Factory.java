package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import w9.c_2;

public final class MarketCommentsViewModel_Factory implements c_2<MarketCommentsViewModel> {
  private final c_2<MarketRepository> repositoryProvider;

  private MarketCommentsViewModel_Factory(c_2<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketCommentsViewModel get() {
    // Resolves the repository on each call and returns a new MarketCommentsViewModel. create()
    // only stores the provider, so nothing is resolved at wiring time.
    return newInstance(repositoryProvider.get());
  }

  public static MarketCommentsViewModel_Factory create(
      c_2<MarketRepository> repositoryProvider) {
    return new MarketCommentsViewModel_Factory(repositoryProvider);
  }

  public static MarketCommentsViewModel newInstance(MarketRepository repository) {
    return new MarketCommentsViewModel(repository);
  }
}
