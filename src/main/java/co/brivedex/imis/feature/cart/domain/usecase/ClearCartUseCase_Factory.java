/*
 * Produces ClearCartUseCase objects, each wrapping a CartRepository. create() stores the
 * repository provider; get() reads it anew on each call and hands the result to newInstance, which
 * calls the use case constructor.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class ClearCartUseCase_Factory implements Provider<ClearCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private ClearCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearCartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearCartUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new ClearCartUseCase_Factory(repositoryProvider);
  }

  public static ClearCartUseCase newInstance(CartRepository repository) {
    return new ClearCartUseCase(repository);
  }
}
