/*
 * Makes GetMarketGroupsUseCase instances. get() asks the stored MarketRepository factory for a
 * repository and passes it to newInstance.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class GetMarketGroupsUseCase_Factory implements Factory<GetMarketGroupsUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private GetMarketGroupsUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketGroupsUseCase get() {
    // The repository is fetched at call time, so changes in what the factory returns show up in
    // later use cases.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketGroupsUseCase_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new GetMarketGroupsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper, shared by get() and by callers holding a ready repository.
   */
  public static GetMarketGroupsUseCase newInstance(MarketRepository repository) {
    return new GetMarketGroupsUseCase(repository);
  }
}
