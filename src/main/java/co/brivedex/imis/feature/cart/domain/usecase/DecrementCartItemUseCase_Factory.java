/*
 * Produces DecrementCartItemUseCase objects, each given a CartRepository. create() keeps the
 * repository provider, and get() resolves it per call before delegating to newInstance.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class DecrementCartItemUseCase_Factory implements Provider<DecrementCartItemUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private DecrementCartItemUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DecrementCartItemUseCase get() {
    // Builds a new use case on each call; the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DecrementCartItemUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new DecrementCartItemUseCase_Factory(repositoryProvider);
  }

  public static DecrementCartItemUseCase newInstance(CartRepository repository) {
    return new DecrementCartItemUseCase(repository);
  }
}
