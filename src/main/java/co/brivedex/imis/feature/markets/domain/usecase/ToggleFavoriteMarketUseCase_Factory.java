/*
 * Produces ToggleFavoriteMarketUseCase instances that depend only on a MarketRepository. create()
 * stores the repository factory, and each get() resolves it and builds a new use case through
 * newInstance.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Factory;

public final class ToggleFavoriteMarketUseCase_Factory implements Factory<ToggleFavoriteMarketUseCase> {
  private final Factory<MarketRepository> repositoryProvider;

  private ToggleFavoriteMarketUseCase_Factory(Factory<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleFavoriteMarketUseCase get() {
    // No instance survives between calls, so callers needing one shared toggle use case must cache
    // it themselves.
    return newInstance(repositoryProvider.get());
  }

  public static ToggleFavoriteMarketUseCase_Factory create(
      Factory<MarketRepository> repositoryProvider) {
    return new ToggleFavoriteMarketUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository already in hand.
   */
  public static ToggleFavoriteMarketUseCase newInstance(MarketRepository repository) {
    return new ToggleFavoriteMarketUseCase(repository);
  }
}
