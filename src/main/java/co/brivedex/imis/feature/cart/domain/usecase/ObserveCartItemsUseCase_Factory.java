/*
 * Produces ObserveCartItemsUseCase objects backed by a CartRepository. create() captures the
 * repository provider, and get() reads it on every call and forwards the value to newInstance.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class ObserveCartItemsUseCase_Factory implements Provider<ObserveCartItemsUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private ObserveCartItemsUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCartItemsUseCase get() {
    // Each call yields a new use case instance, even when the repository is the same.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCartItemsUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new ObserveCartItemsUseCase_Factory(repositoryProvider);
  }

  public static ObserveCartItemsUseCase newInstance(CartRepository repository) {
    return new ObserveCartItemsUseCase(repository);
  }
}
