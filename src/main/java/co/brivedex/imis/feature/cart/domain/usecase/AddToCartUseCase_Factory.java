/*
 * Creates AddToCartUseCase objects around a CartRepository taken from the injected provider. get()
 * fetches the repository on every call and forwards it to newInstance, which runs the constructor.
 * create() is the entry point, since the constructor is private.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class AddToCartUseCase_Factory implements Provider<AddToCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private AddToCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToCartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddToCartUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new AddToCartUseCase_Factory(repositoryProvider);
  }

  public static AddToCartUseCase newInstance(CartRepository repository) {
    return new AddToCartUseCase(repository);
  }
}
