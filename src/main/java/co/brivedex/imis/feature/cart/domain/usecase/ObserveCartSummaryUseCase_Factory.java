/*
 * Produces ObserveCartSummaryUseCase objects backed by a CartRepository. create() captures the
 * provider, and get() resolves the repository each time and hands it to newInstance, which calls
 * the constructor.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class ObserveCartSummaryUseCase_Factory implements Provider<ObserveCartSummaryUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private ObserveCartSummaryUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCartSummaryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCartSummaryUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new ObserveCartSummaryUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be used directly without a provider.
   */
  public static ObserveCartSummaryUseCase newInstance(CartRepository repository) {
    return new ObserveCartSummaryUseCase(repository);
  }
}
