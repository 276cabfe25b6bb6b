/*
 * Assembles a CartViewModel from seven cart use cases and a ConnectivityChecker, each held behind
 * its own Provider. create() stores the eight providers in the private constructor. get() resolves
 * every provider once per call and passes the values to newInstance in the constructor's
 * positional order. Because all eight parameter types differ, putting arguments in the wrong order
 * fails to compile instead of silently swapping dependencies.
 */
package co.brivedex.imis.feature.cart.presentation;

import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ClearCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ValidateCartUseCase;

import dagger.internal.Provider;

public final class CartViewModel_Factory implements Provider<CartViewModel> {
  /**
   * Provider for ObserveCartItemsUseCase; its value is the first constructor argument.
   */
  private final Provider<ObserveCartItemsUseCase> getCartItemsUseCaseProvider;

  /**
   * Provider for ObserveCartCountUseCase; its value is the second constructor argument.
   */
  private final Provider<ObserveCartCountUseCase> getCartItemCountUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider;

  /**
   * Provider for RemoveFromCartUseCase; its value is the fifth argument, placed after the
   * decrement use case.
   */
  private final Provider<RemoveFromCartUseCase> removeCartItemUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<ValidateCartUseCase> validateCartUseCaseProvider;

  /**
   * Provider for the ConnectivityChecker, the only dependency that is not a use case and the last
   * constructor argument.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private CartViewModel_Factory(Provider<ObserveCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<ObserveCartCountUseCase> getCartItemCountUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeCartItemUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ValidateCartUseCase> validateCartUseCaseProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getCartItemCountUseCaseProvider = getCartItemCountUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.validateCartUseCaseProvider = validateCartUseCaseProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public CartViewModel get() {
    // Each call creates a new CartViewModel and pulls one value from each provider, from left to
    // right as Java evaluates arguments. If any provider throws, creation stops before the
    // constructor runs, and the values already obtained are discarded.
    return newInstance(getCartItemsUseCaseProvider.get(), getCartItemCountUseCaseProvider.get(), addToCartUseCaseProvider.get(), decrementCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), clearCartUseCaseProvider.get(), validateCartUseCaseProvider.get(), connectivityCheckerProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<ObserveCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<ObserveCartCountUseCase> getCartItemCountUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeCartItemUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<ValidateCartUseCase> validateCartUseCaseProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    // Keeps the providers unresolved; nothing is fetched until get() is called.
    return new CartViewModel_Factory(getCartItemsUseCaseProvider, getCartItemCountUseCaseProvider, addToCartUseCaseProvider, decrementCartItemUseCaseProvider, removeCartItemUseCaseProvider, clearCartUseCaseProvider, validateCartUseCaseProvider, connectivityCheckerProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies, with no providers involved. The
   * parameter order matches the order used by get().
   */
  public static CartViewModel newInstance(ObserveCartItemsUseCase getCartItemsUseCase,
      ObserveCartCountUseCase getCartItemCountUseCase, AddToCartUseCase addToCartUseCase,
      DecrementCartItemUseCase decrementCartItemUseCase,
      RemoveFromCartUseCase removeCartItemUseCase, ClearCartUseCase clearCartUseCase,
      ValidateCartUseCase validateCartUseCase, ConnectivityChecker connectivityChecker) {
    return new CartViewModel(getCartItemsUseCase, getCartItemCountUseCase, addToCartUseCase, decrementCartItemUseCase, removeCartItemUseCase, clearCartUseCase, validateCartUseCase, connectivityChecker);
  }
}
