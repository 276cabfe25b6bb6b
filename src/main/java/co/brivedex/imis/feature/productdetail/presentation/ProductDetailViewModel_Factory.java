/*
 * Builds ProductDetailViewModel instances from six suppliers, one each for the product-detail,
 * add, decrement and remove cart, bookmark-toggle and cart-observing use cases. create only
 * captures the suppliers and calls none of them. Each get asks all six for a value and passes the
 * results to newInstance, which runs the constructor.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.favorites.domain.usecase.ToggleBookmarkUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase;

import dagger.internal.Factory;

public final class ProductDetailViewModel_Factory implements Factory {
  /**
   * The six supplier fields are set once in the constructor and read on every get; none is checked
   * for null, so a null supplier fails only when get runs.
   */
  private final Factory getProductDetailUseCaseProvider;

  private final Factory addToCartUseCaseProvider;

  private final Factory decrementCartItemUseCaseProvider;

  private final Factory removeFromCartUseCaseProvider;

  private final Factory toggleBookmarkUseCaseProvider;

  private final Factory observeCartItemsUseCaseProvider;

  private ProductDetailViewModel_Factory(
      Factory getProductDetailUseCaseProvider,
      Factory addToCartUseCaseProvider,
      Factory decrementCartItemUseCaseProvider,
      Factory removeFromCartUseCaseProvider,
      Factory toggleBookmarkUseCaseProvider,
      Factory observeCartItemsUseCaseProvider) {
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.toggleBookmarkUseCaseProvider = toggleBookmarkUseCaseProvider;
    this.observeCartItemsUseCaseProvider = observeCartItemsUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // The suppliers are read left to right in constructor-parameter order. Raw Factory returns
    // Object, so each value is cast, and a supplier of the wrong type throws ClassCastException
    // before any view model exists.
    return newInstance((GetProductDetailUseCase) getProductDetailUseCaseProvider.get(), (AddToCartUseCase) addToCartUseCaseProvider.get(), (DecrementCartItemUseCase) decrementCartItemUseCaseProvider.get(), (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(), (ToggleBookmarkUseCase) toggleBookmarkUseCaseProvider.get(), (ObserveCartItemsUseCase) observeCartItemsUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor exactly; with raw types, swapping two suppliers
   * still compiles but fails at the first get.
   */
  public static ProductDetailViewModel_Factory create(
      Factory getProductDetailUseCaseProvider,
      Factory addToCartUseCaseProvider,
      Factory decrementCartItemUseCaseProvider,
      Factory removeFromCartUseCaseProvider,
      Factory toggleBookmarkUseCaseProvider,
      Factory observeCartItemsUseCaseProvider) {
    return new ProductDetailViewModel_Factory(getProductDetailUseCaseProvider, addToCartUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider, toggleBookmarkUseCaseProvider, observeCartItemsUseCaseProvider);
  }

  /**
   * Runs the constructor with ready use cases, bypassing the suppliers; get goes through here, so
   * a constructor change touches this method and the cast list in get.
   */
  public static ProductDetailViewModel newInstance(GetProductDetailUseCase getProductDetailUseCase,
      AddToCartUseCase addToCartUseCase, DecrementCartItemUseCase decrementCartItemUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, ToggleBookmarkUseCase toggleBookmarkUseCase,
      ObserveCartItemsUseCase observeCartItemsUseCase) {
    return new ProductDetailViewModel(getProductDetailUseCase, addToCartUseCase, decrementCartItemUseCase, removeFromCartUseCase, toggleBookmarkUseCase, observeCartItemsUseCase);
  }
}
