/*
 * Produces RemoveFromCartUseCase objects backed by a CartRepository. create() captures the
 * provider, and get() resolves the repository per call and passes it to newInstance.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class RemoveFromCartUseCase_Factory implements Provider<RemoveFromCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private RemoveFromCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFromCartUseCase get() {
    // Each call builds a new use case instance around the current repository.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFromCartUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new RemoveFromCartUseCase_Factory(repositoryProvider);
  }

  public static RemoveFromCartUseCase newInstance(CartRepository repository) {
    return new RemoveFromCartUseCase(repository);
  }
}
