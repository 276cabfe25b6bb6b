/*
 * Assembles a FavoritesViewModel from nine use-case providers covering bookmarks, favorite
 * markets, catalog variants and the cart. create keeps the providers; get resolves each one in a
 * fixed order and forwards the results to newInstance, which invokes the view model constructor.
 * The parameter order is the same in the constructor, create, get and newInstance, and it has to
 * stay in step with FavoritesViewModel's constructor, because all nine arguments are positional.
 */
package co.brivedex.imis.feature.favorites.presentation;

import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase;
import co.brivedex.imis.feature.favorites.domain.usecase.GetBookmarksUseCase;
import co.brivedex.imis.feature.favorites.domain.usecase.ToggleBookmarkUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetFavoriteMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  // Bookmark use cases: one is the source of the bookmark list and the other toggles a single
  // product.
  private final Factory<GetBookmarksUseCase> getBookmarksUseCaseProvider;

  private final Factory<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider;

  // Market use cases from the markets feature: one reads the favorite markets and the other
  // toggles one.
  private final Factory<GetFavoriteMarketsUseCase> getFavoriteMarketsUseCaseProvider;

  private final Factory<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider;

  // Comes from the catalog feature rather than favorites; it is resolved like the others on each
  // get().
  private final Factory<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider;

  // This and the next three come from the cart feature: one observes the summary, and the other
  // three set, decrement or remove cart items.
  private final Factory<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;

  private final Factory<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;

  private final Factory<DecrementCartItemUseCase> decrementCartItemUseCaseProvider;

  private final Factory<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  private FavoritesViewModel_Factory(Factory<GetBookmarksUseCase> getBookmarksUseCaseProvider,
      Factory<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider,
      Factory<GetFavoriteMarketsUseCase> getFavoriteMarketsUseCaseProvider,
      Factory<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      Factory<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      Factory<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Factory<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Factory<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Factory<RemoveFromCartUseCase> removeFromCartUseCaseProvider) {
    // Only assignments happen here; no provider is invoked when the factory is built.
    this.getBookmarksUseCaseProvider = getBookmarksUseCaseProvider;
    this.toggleBookmarkUseCaseProvider = toggleBookmarkUseCaseProvider;
    this.getFavoriteMarketsUseCaseProvider = getFavoriteMarketsUseCaseProvider;
    this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
    this.getProductForVariantsUseCaseProvider = getProductForVariantsUseCaseProvider;
    this.observeCartSummaryUseCaseProvider = observeCartSummaryUseCaseProvider;
    this.setCartItemCountUseCaseProvider = setCartItemCountUseCaseProvider;
    this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Nine provider lookups happen on every get(), so each new view model receives whatever
    // instances those providers hand out at that moment.
    return newInstance(getBookmarksUseCaseProvider.get(), toggleBookmarkUseCaseProvider.get(), getFavoriteMarketsUseCaseProvider.get(), toggleFavoriteMarketUseCaseProvider.get(), getProductForVariantsUseCaseProvider.get(), observeCartSummaryUseCaseProvider.get(), setCartItemCountUseCaseProvider.get(), decrementCartItemUseCaseProvider.get(), removeFromCartUseCaseProvider.get());
  }

  // Static creator for the factory; the arguments are stored unchanged and nothing is resolved
  // until get().
  public static FavoritesViewModel_Factory create(
      Factory<GetBookmarksUseCase> getBookmarksUseCaseProvider,
      Factory<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider,
      Factory<GetFavoriteMarketsUseCase> getFavoriteMarketsUseCaseProvider,
      Factory<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      Factory<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      Factory<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Factory<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Factory<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Factory<RemoveFromCartUseCase> removeFromCartUseCaseProvider) {
    return new FavoritesViewModel_Factory(getBookmarksUseCaseProvider, toggleBookmarkUseCaseProvider, getFavoriteMarketsUseCaseProvider, toggleFavoriteMarketUseCaseProvider, getProductForVariantsUseCaseProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider);
  }

  // Direct construction path that takes use cases that are already resolved; it checks none of its
  // arguments and passes them straight through.
  public static FavoritesViewModel newInstance(GetBookmarksUseCase getBookmarksUseCase,
      ToggleBookmarkUseCase toggleBookmarkUseCase,
      GetFavoriteMarketsUseCase getFavoriteMarketsUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
      GetProductForVariantsUseCase getProductForVariantsUseCase,
      ObserveCartSummaryUseCase observeCartSummaryUseCase,
      SetCartItemCountUseCase setCartItemCountUseCase,
      DecrementCartItemUseCase decrementCartItemUseCase,
      RemoveFromCartUseCase removeFromCartUseCase) {
    return new FavoritesViewModel(getBookmarksUseCase, toggleBookmarkUseCase, getFavoriteMarketsUseCase, toggleFavoriteMarketUseCase, getProductForVariantsUseCase, observeCartSummaryUseCase, setCartItemCountUseCase, decrementCartItemUseCase, removeFromCartUseCase);
  }
}
