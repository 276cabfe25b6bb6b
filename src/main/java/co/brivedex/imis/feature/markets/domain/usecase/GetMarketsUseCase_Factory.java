/*
 * Creates GetMarketsUseCase instances around a MarketRepository. get() pulls the repository from
 * the factory saved by create() and hands it to newInstance.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class GetMarketsUseCase_Factory implements Factory<GetMarketsUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private GetMarketsUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketsUseCase get() {
    // Resolves the repository at each call and returns a new use case every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketsUseCase_Factory create(Factory<MarketRepository> repositoryProvider) {
    return new GetMarketsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without a provider.
   */
  public static GetMarketsUseCase newInstance(MarketRepository repository) {
    return new GetMarketsUseCase(repository);
  }
}
