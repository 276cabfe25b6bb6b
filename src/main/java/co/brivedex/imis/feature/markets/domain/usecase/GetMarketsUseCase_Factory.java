package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import w9.c_2;

public final class GetMarketsUseCase_Factory implements c_2<GetMarketsUseCase> {
  private final c_2<MarketRepository> repositoryProvider;

  private GetMarketsUseCase_Factory(c_2<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketsUseCase get() {
    // Resolves the repository on every call and builds a new GetMarketsUseCase. create() only
    // keeps the provider and resolves nothing itself.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketsUseCase_Factory create(c_2<MarketRepository> repositoryProvider) {
    return new GetMarketsUseCase_Factory(repositoryProvider);
  }

  public static GetMarketsUseCase newInstance(MarketRepository repository) {
    return new GetMarketsUseCase(repository);
  }
}
