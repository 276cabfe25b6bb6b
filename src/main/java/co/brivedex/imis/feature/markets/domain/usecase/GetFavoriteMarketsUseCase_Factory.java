package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import w9.c_2;

public final class GetFavoriteMarketsUseCase_Factory implements c_2<GetFavoriteMarketsUseCase> {
  private final c_2<MarketRepository> repositoryProvider;

  private GetFavoriteMarketsUseCase_Factory(c_2<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteMarketsUseCase get() {
    // Resolves the repository on each call and returns a new GetFavoriteMarketsUseCase. create()
    // only stores the provider, so nothing is resolved at wiring time.
    return newInstance(repositoryProvider.get());
  }

  public static GetFavoriteMarketsUseCase_Factory create(
      c_2<MarketRepository> repositoryProvider) {
    return new GetFavoriteMarketsUseCase_Factory(repositoryProvider);
  }

  public static GetFavoriteMarketsUseCase newInstance(MarketRepository repository) {
    return new GetFavoriteMarketsUseCase(repository);
  }
}
