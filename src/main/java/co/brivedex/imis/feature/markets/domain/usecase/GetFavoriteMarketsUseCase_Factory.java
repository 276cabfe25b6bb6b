/*
 * Creates GetFavoriteMarketsUseCase objects whose sole dependency is a MarketRepository. create()
 * stores the repository factory, and get() wraps whatever repository that factory returns.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class GetFavoriteMarketsUseCase_Factory implements Factory<GetFavoriteMarketsUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private GetFavoriteMarketsUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteMarketsUseCase get() {
    // Each call gives a fresh use case; whether repositories are shared depends on the held
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetFavoriteMarketsUseCase_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new GetFavoriteMarketsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository bypass the factory.
   */
  public static GetFavoriteMarketsUseCase newInstance(MarketRepository repository) {
    return new GetFavoriteMarketsUseCase(repository);
  }
}
