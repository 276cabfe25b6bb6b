package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import w9.c_2;

public final class GetMarketDetailUseCase_Factory implements c_2<GetMarketDetailUseCase> {
  private final c_2<MarketRepository> repositoryProvider;

  private GetMarketDetailUseCase_Factory(c_2<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketDetailUseCase get() {
    // Resolves the repository on every call and builds a new GetMarketDetailUseCase. create() only
    // stores the provider and resolves nothing itself.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketDetailUseCase_Factory create(
      c_2<MarketRepository> repositoryProvider) {
    return new GetMarketDetailUseCase_Factory(repositoryProvider);
  }

  public static GetMarketDetailUseCase newInstance(MarketRepository repository) {
    return new GetMarketDetailUseCase(repository);
  }
}
