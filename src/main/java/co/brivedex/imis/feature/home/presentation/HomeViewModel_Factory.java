package co.brivedex.imis.feature.home.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;
import co.brivedex.imis.feature.home.domain.usecase.ObserveHomeSectionsUseCase;
import co.brivedex.imis.feature.home.domain.usecase.RefreshHomePageUseCase;

import kotlinx.serialization.json.Json;

import w9.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements c_2 {
  private final c_2 observeHomeSectionsUseCaseProvider;

  private final c_2 refreshHomePageUseCaseProvider;

  private final c_2 toggleProductBookmarkUseCaseProvider;

  private final c_2 sessionLocalDataSourceProvider;

  private final c_2 observeCartSummaryUseCaseProvider;

  private final c_2 setCartItemCountUseCaseProvider;

  private final c_2 removeFromCartUseCaseProvider;

  private final c_2 observeAppConfigUseCaseProvider;

  // Its value is cast to zb.c_2 in get(). A provider of any other type fails there.
  private final c_2 jsonProvider;

  // All nine parameters share one type, so swapping two providers still compiles and only fails
  // with ClassCastException inside get().
  private HomeViewModel_Factory(c_2 observeHomeSectionsUseCaseProvider,
      c_2 refreshHomePageUseCaseProvider,
      c_2 toggleProductBookmarkUseCaseProvider,
      c_2 sessionLocalDataSourceProvider,
      c_2 observeCartSummaryUseCaseProvider,
      c_2 setCartItemCountUseCaseProvider,
      c_2 removeFromCartUseCaseProvider,
      c_2 observeAppConfigUseCaseProvider,
      c_2 jsonProvider) {
    this.observeHomeSectionsUseCaseProvider = observeHomeSectionsUseCaseProvider;
    this.refreshHomePageUseCaseProvider = refreshHomePageUseCaseProvider;
    this.toggleProductBookmarkUseCaseProvider = toggleProductBookmarkUseCaseProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.observeCartSummaryUseCaseProvider = observeCartSummaryUseCaseProvider;
    this.setCartItemCountUseCaseProvider = setCartItemCountUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get() queries all nine providers once, left to right in declaration order, and always
    // returns a new HomeViewModel. A null Integer is never unboxed here, but a wrong provider type
    // fails at its cast.
    return newInstance((ObserveHomeSectionsUseCase) observeHomeSectionsUseCaseProvider.get(), (RefreshHomePageUseCase) refreshHomePageUseCaseProvider.get(), (ToggleProductBookmarkUseCase) toggleProductBookmarkUseCaseProvider.get(), (SessionLocalDataSource) sessionLocalDataSourceProvider.get(), (ObserveCartSummaryUseCase) observeCartSummaryUseCaseProvider.get(), (SetCartItemCountUseCase) setCartItemCountUseCaseProvider.get(), (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(), (ObserveAppConfigUseCase) observeAppConfigUseCaseProvider.get(), (Json) jsonProvider.get());
  }

  // Providers are only stored here. Nothing is resolved until get() runs, so a provider that
  // cannot yet supply its value does not fail at creation.
  public static HomeViewModel_Factory create(
      c_2 observeHomeSectionsUseCaseProvider,
      c_2 refreshHomePageUseCaseProvider,
      c_2 toggleProductBookmarkUseCaseProvider,
      c_2 sessionLocalDataSourceProvider,
      c_2 observeCartSummaryUseCaseProvider,
      c_2 setCartItemCountUseCaseProvider,
      c_2 removeFromCartUseCaseProvider,
      c_2 observeAppConfigUseCaseProvider,
      c_2 jsonProvider) {
    return new HomeViewModel_Factory(observeHomeSectionsUseCaseProvider, refreshHomePageUseCaseProvider, toggleProductBookmarkUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, removeFromCartUseCaseProvider, observeAppConfigUseCaseProvider, jsonProvider);
  }

  // Builds the view model from ready instances without any provider. The parameter order must
  // mirror the HomeViewModel constructor exactly, since several neighbouring types could be
  // confused in a careless edit.
  public static HomeViewModel newInstance(ObserveHomeSectionsUseCase observeHomeSectionsUseCase,
      RefreshHomePageUseCase refreshHomePageUseCase,
      ToggleProductBookmarkUseCase toggleProductBookmarkUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      ObserveCartSummaryUseCase observeCartSummaryUseCase,
      SetCartItemCountUseCase setCartItemCountUseCase,
      RemoveFromCartUseCase removeFromCartUseCase,
      ObserveAppConfigUseCase observeAppConfigUseCase, Json json) {
    return new HomeViewModel(observeHomeSectionsUseCase, refreshHomePageUseCase, toggleProductBookmarkUseCase, sessionLocalDataSource, observeCartSummaryUseCase, setCartItemCountUseCase, removeFromCartUseCase, observeAppConfigUseCase, json);
  }
}
