/*
 * Produces SetCartItemCountUseCase objects backed by a CartRepository. create() captures the
 * provider, and get() resolves the repository per call and passes it to newInstance.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class SetCartItemCountUseCase_Factory implements Provider<SetCartItemCountUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private SetCartItemCountUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCartItemCountUseCase get() {
    // Each call builds a new use case instance around the current repository.
    return newInstance(repositoryProvider.get());
  }

  public static SetCartItemCountUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new SetCartItemCountUseCase_Factory(repositoryProvider);
  }

  public static SetCartItemCountUseCase newInstance(CartRepository repository) {
    return new SetCartItemCountUseCase(repository);
  }
}
