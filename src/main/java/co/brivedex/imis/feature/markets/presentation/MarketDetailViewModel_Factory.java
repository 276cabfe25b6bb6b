package co.brivedex.imis.feature.markets.presentation;

import android.content.Context;

import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import w9.c_2;

/**
 * Builds MarketDetailViewModel from five held providers. The constructor is private, so create()
 * is the only way to get a factory.
 */
public final class MarketDetailViewModel_Factory implements c_2<MarketDetailViewModel> {
  private final c_2<Context> contextProvider;

  private final c_2<GetMarketDetailUseCase> getMarketDetailUseCaseProvider;

  private final c_2<ToggleFavoriteMarketUseCase> toggleFavoriteUseCaseProvider;

  private final c_2<GetMarketProductsUseCase> getMarketProductsUseCaseProvider;

  private final c_2<ObserveCartCountUseCase> observeCartCountUseCaseProvider;

  private MarketDetailViewModel_Factory(c_2<Context> contextProvider,
      c_2<GetMarketDetailUseCase> getMarketDetailUseCaseProvider,
      c_2<ToggleFavoriteMarketUseCase> toggleFavoriteUseCaseProvider,
      c_2<GetMarketProductsUseCase> getMarketProductsUseCaseProvider,
      c_2<ObserveCartCountUseCase> observeCartCountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getMarketDetailUseCaseProvider = getMarketDetailUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.getMarketProductsUseCaseProvider = getMarketProductsUseCaseProvider;
    this.observeCartCountUseCaseProvider = observeCartCountUseCaseProvider;
  }

  @Override
  public MarketDetailViewModel get() {
    // All five providers are resolved on every call, in constructor order. Because newInstance
    // always uses new, each get() returns a fresh view model.
    return newInstance(contextProvider.get(), getMarketDetailUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), getMarketProductsUseCaseProvider.get(), observeCartCountUseCaseProvider.get());
  }

  public static MarketDetailViewModel_Factory create(c_2<Context> contextProvider,
      c_2<GetMarketDetailUseCase> getMarketDetailUseCaseProvider,
      c_2<ToggleFavoriteMarketUseCase> toggleFavoriteUseCaseProvider,
      c_2<GetMarketProductsUseCase> getMarketProductsUseCaseProvider,
      c_2<ObserveCartCountUseCase> observeCartCountUseCaseProvider) {
    return new MarketDetailViewModel_Factory(contextProvider, getMarketDetailUseCaseProvider, toggleFavoriteUseCaseProvider, getMarketProductsUseCaseProvider, observeCartCountUseCaseProvider);
  }

  /**
   * The parameter order mirrors the MarketDetailViewModel constructor, with Context first. get()
   * builds through here too, so any reorder must change both signatures together.
   */
  public static MarketDetailViewModel newInstance(Context context,
      GetMarketDetailUseCase getMarketDetailUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteUseCase,
      GetMarketProductsUseCase getMarketProductsUseCase,
      ObserveCartCountUseCase observeCartCountUseCase) {
    return new MarketDetailViewModel(context, getMarketDetailUseCase, toggleFavoriteUseCase, getMarketProductsUseCase, observeCartCountUseCase);
  }
}
