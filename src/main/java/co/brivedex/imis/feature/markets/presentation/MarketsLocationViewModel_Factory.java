/*
 * Builds MarketsLocationViewModel instances from four factories: use cases for map markets, market
 * groups and favorite toggling, plus a DeviceLocationProvider. create() keeps the factories. Each
 * get() pulls one value from each and forwards them to newInstance in constructor order, and no
 * result is cached.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import dagger.internal.Factory;

public final class MarketsLocationViewModel_Factory implements Factory<MarketsLocationViewModel> {
  private final Factory<GetMarketsForMapUseCase> getMarketsForMapProvider;

  private final Factory<GetMarketGroupsUseCase> getMarketGroupsProvider;

  private final Factory<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider;

  /**
   * Despite its name, this field holds a Factory rather than a DeviceLocationProvider. Its get()
   * supplies the location provider handed to the view model.
   */
  private final Factory<DeviceLocationProvider> deviceLocationProvider;

  private MarketsLocationViewModel_Factory(
      Factory<GetMarketsForMapUseCase> getMarketsForMapProvider,
      Factory<GetMarketGroupsUseCase> getMarketGroupsProvider,
      Factory<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      Factory<DeviceLocationProvider> deviceLocationProvider) {
    this.getMarketsForMapProvider = getMarketsForMapProvider;
    this.getMarketGroupsProvider = getMarketGroupsProvider;
    this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
  }

  @Override
  public MarketsLocationViewModel get() {
    // Providers are queried on each call, so a factory that returns new objects gives every view
    // model its own use cases and location provider.
    return newInstance(getMarketsForMapProvider.get(), getMarketGroupsProvider.get(), toggleFavoriteMarketUseCaseProvider.get(), deviceLocationProvider.get());
  }

  public static MarketsLocationViewModel_Factory create(
      Factory<GetMarketsForMapUseCase> getMarketsForMapProvider,
      Factory<GetMarketGroupsUseCase> getMarketGroupsProvider,
      Factory<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      Factory<DeviceLocationProvider> deviceLocationProvider) {
    return new MarketsLocationViewModel_Factory(getMarketsForMapProvider, getMarketGroupsProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider);
  }

  /**
   * Static builder that takes resolved dependencies. get() funnels through it, so both paths
   * construct the view model identically.
   */
  public static MarketsLocationViewModel newInstance(
      GetMarketsForMapUseCase getMarketsForMapUseCase,
      GetMarketGroupsUseCase getMarketGroupsUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
      DeviceLocationProvider deviceLocationProvider) {
    return new MarketsLocationViewModel(getMarketsForMapUseCase, getMarketGroupsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider);
  }
}
