/*
 * Produces ObserveCartCountUseCase objects backed by a CartRepository. The private constructor
 * forces use of create(), and get() resolves the repository per call and passes it through
 * newInstance to the constructor.
 */
package co.brivedex.imis.feature.cart.domain.usecase;

import co.brivedex.imis.feature.cart.domain.repository.CartRepository;

import dagger.internal.Provider;

public final class ObserveCartCountUseCase_Factory implements Provider<ObserveCartCountUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private ObserveCartCountUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCartCountUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCartCountUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new ObserveCartCountUseCase_Factory(repositoryProvider);
  }

  public static ObserveCartCountUseCase newInstance(CartRepository repository) {
    return new ObserveCartCountUseCase(repository);
  }
}
