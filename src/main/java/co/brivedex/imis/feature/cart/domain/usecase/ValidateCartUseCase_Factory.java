/*
 * Produces ValidateCartUseCase objects backed by a CartRepository. create() captures the provider,
 * and get() resolves the repository per call and passes it to newInstance.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class ValidateCartUseCase_Factory implements Provider<ValidateCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private ValidateCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateCartUseCase get() {
    // Each call creates a new use case instance from the current repository.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateCartUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new ValidateCartUseCase_Factory(repositoryProvider);
  }

  public static ValidateCartUseCase newInstance(CartRepository repository) {
    return new ValidateCartUseCase(repository);
  }
}
