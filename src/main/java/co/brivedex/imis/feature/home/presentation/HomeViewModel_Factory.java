/*
 * Builds HomeViewModel for the Dagger graph from nine providers: home section observing and
 * refreshing, bookmark toggling, the session data source, three cart use cases, app config
 * observing and a Json instance. create stores the providers; get() reads each once, in
 * constructor order, casts each raw value to its expected type and hands them to newInstance,
 * which calls the HomeViewModel constructor. Only the provider references are kept, so every get()
 * call yields a new view model.
 */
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

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements Factory {
  // Provider fields are raw Factory types, and their element types are checked only by the casts
  // in get(), so the argument order of create must match these fields exactly.
  private final Factory observeHomeSectionsUseCaseProvider;

  private final Factory refreshHomePageUseCaseProvider;

  private final Factory toggleProductBookmarkUseCaseProvider;

  private final Factory sessionLocalDataSourceProvider;

  private final Factory observeCartSummaryUseCaseProvider;

  private final Factory setCartItemCountUseCaseProvider;

  private final Factory removeFromCartUseCaseProvider;

  private final Factory observeAppConfigUseCaseProvider;

  // Its value is cast to Json in get(). A provider of any other type fails there.
  private final Factory jsonProvider;

  // Private: instances come only from create, which passes the nine providers through in the same
  // order.
  private HomeViewModel_Factory(Factory observeHomeSectionsUseCaseProvider,
      Factory refreshHomePageUseCaseProvider,
      Factory toggleProductBookmarkUseCaseProvider,
      Factory sessionLocalDataSourceProvider,
      Factory observeCartSummaryUseCaseProvider,
      Factory setCartItemCountUseCaseProvider,
      Factory removeFromCartUseCaseProvider,
      Factory observeAppConfigUseCaseProvider,
      Factory jsonProvider) {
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
    // Providers are read left to right in the order the constructor expects; a provider whose
    // value is not of its cast type throws ClassCastException here, before any HomeViewModel is
    // built.
    return newInstance((ObserveHomeSectionsUseCase) observeHomeSectionsUseCaseProvider.get(), (RefreshHomePageUseCase) refreshHomePageUseCaseProvider.get(), (ToggleProductBookmarkUseCase) toggleProductBookmarkUseCaseProvider.get(), (SessionLocalDataSource) sessionLocalDataSourceProvider.get(), (ObserveCartSummaryUseCase) observeCartSummaryUseCaseProvider.get(), (SetCartItemCountUseCase) setCartItemCountUseCaseProvider.get(), (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(), (ObserveAppConfigUseCase) observeAppConfigUseCaseProvider.get(), (Json) jsonProvider.get());
  }

  // Does no validation, so a null or mismatched provider only surfaces when get() runs.
  public static HomeViewModel_Factory create(
      Factory observeHomeSectionsUseCaseProvider,
      Factory refreshHomePageUseCaseProvider,
      Factory toggleProductBookmarkUseCaseProvider,
      Factory sessionLocalDataSourceProvider,
      Factory observeCartSummaryUseCaseProvider,
      Factory setCartItemCountUseCaseProvider,
      Factory removeFromCartUseCaseProvider,
      Factory observeAppConfigUseCaseProvider,
      Factory jsonProvider) {
    return new HomeViewModel_Factory(observeHomeSectionsUseCaseProvider, refreshHomePageUseCaseProvider, toggleProductBookmarkUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, removeFromCartUseCaseProvider, observeAppConfigUseCaseProvider, jsonProvider);
  }

  // Builds a view model directly from already resolved dependencies, bypassing the providers;
  // get() delegates here after its casts.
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
