package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import w9.c_2;

public final class ToggleFavoriteMarketUseCase_Factory implements c_2<ToggleFavoriteMarketUseCase> {
  private final c_2<MarketRepository> repositoryProvider;

  private ToggleFavoriteMarketUseCase_Factory(c_2<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleFavoriteMarketUseCase get() {
    // Resolves the repository on each call and returns a new ToggleFavoriteMarketUseCase. create()
    // only stores the provider, so nothing is resolved at wiring time.
    return newInstance(repositoryProvider.get());
  }

  public static ToggleFavoriteMarketUseCase_Factory create(
      c_2<MarketRepository> repositoryProvider) {
    return new ToggleFavoriteMarketUseCase_Factory(repositoryProvider);
  }

  public static ToggleFavoriteMarketUseCase newInstance(MarketRepository repository) {
    return new ToggleFavoriteMarketUseCase(repository);
  }
}
