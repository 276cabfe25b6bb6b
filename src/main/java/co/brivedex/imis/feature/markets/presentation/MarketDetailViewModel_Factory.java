/*
 * Builds MarketDetailViewModel instances from five factories: an Android Context and use cases for
 * market detail, favorite toggling, market products and the cart count. Each get() asks every
 * factory for a value and passes the results to newInstance, which calls the view model
 * constructor in that order. Nothing is cached here, so every get() yields a separate view model.
 */
package co.brivedex.imis.feature.markets.presentation;

import android.content.Context;

import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import dagger.internal.Factory;

public final class MarketDetailViewModel_Factory implements Factory<MarketDetailViewModel> {
  /**
   * The Context arrives through the same Factory interface as the use cases. Which Context it is
   * depends entirely on how this factory was wired.
   */
  private final Factory<Context> contextProvider;

  private final Factory<GetMarketDetailUseCase> getMarketDetailUseCaseProvider;

  private final Factory<ToggleFavoriteMarketUseCase> toggleFavoriteUseCaseProvider;

  private final Factory<GetMarketProductsUseCase> getMarketProductsUseCaseProvider;

  private final Factory<ObserveCartCountUseCase> observeCartCountUseCaseProvider;

  private MarketDetailViewModel_Factory(Factory<Context> contextProvider,
      Factory<GetMarketDetailUseCase> getMarketDetailUseCaseProvider,
      Factory<ToggleFavoriteMarketUseCase> toggleFavoriteUseCaseProvider,
      Factory<GetMarketProductsUseCase> getMarketProductsUseCaseProvider,
      Factory<ObserveCartCountUseCase> observeCartCountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getMarketDetailUseCaseProvider = getMarketDetailUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.getMarketProductsUseCaseProvider = getMarketProductsUseCaseProvider;
    this.observeCartCountUseCaseProvider = observeCartCountUseCaseProvider;
  }

  @Override
  public MarketDetailViewModel get() {
    // All five provider calls run before the constructor, in parameter order. A provider that
    // throws stops construction, and no view model is produced.
    return newInstance(contextProvider.get(), getMarketDetailUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), getMarketProductsUseCaseProvider.get(), observeCartCountUseCaseProvider.get());
  }

  /**
   * The only public route to a factory, because the constructor is private. Argument order here
   * must match the fields it fills.
   */
  public static MarketDetailViewModel_Factory create(Factory<Context> contextProvider,
      Factory<GetMarketDetailUseCase> getMarketDetailUseCaseProvider,
      Factory<ToggleFavoriteMarketUseCase> toggleFavoriteUseCaseProvider,
      Factory<GetMarketProductsUseCase> getMarketProductsUseCaseProvider,
      Factory<ObserveCartCountUseCase> observeCartCountUseCaseProvider) {
    return new MarketDetailViewModel_Factory(contextProvider, getMarketDetailUseCaseProvider, toggleFavoriteUseCaseProvider, getMarketProductsUseCaseProvider, observeCartCountUseCaseProvider);
  }

  /**
   * Builds the view model from five already-resolved dependencies. get() uses this same path, so
   * both routes construct it the same way.
   */
  public static MarketDetailViewModel newInstance(Context context,
      GetMarketDetailUseCase getMarketDetailUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteUseCase,
      GetMarketProductsUseCase getMarketProductsUseCase,
      ObserveCartCountUseCase observeCartCountUseCase) {
    return new MarketDetailViewModel(context, getMarketDetailUseCase, toggleFavoriteUseCase, getMarketProductsUseCase, observeCartCountUseCase);
  }
}
