package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import w9.c_2;

/**
 * Builds MarketsLocationViewModel from four held providers. The private constructor leaves
 * create() as the only way to get a factory.
 */
public final class MarketsLocationViewModel_Factory implements c_2<MarketsLocationViewModel> {
  private final c_2<GetMarketsForMapUseCase> getMarketsForMapProvider;

  private final c_2<GetMarketGroupsUseCase> getMarketGroupsProvider;

  private final c_2<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider;

  private final c_2<DeviceLocationProvider> deviceLocationProvider;

  private MarketsLocationViewModel_Factory(
      c_2<GetMarketsForMapUseCase> getMarketsForMapProvider,
      c_2<GetMarketGroupsUseCase> getMarketGroupsProvider,
      c_2<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      c_2<DeviceLocationProvider> deviceLocationProvider) {
    this.getMarketsForMapProvider = getMarketsForMapProvider;
    this.getMarketGroupsProvider = getMarketGroupsProvider;
    this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
  }

  @Override
  public MarketsLocationViewModel get() {
    // All four providers are resolved on every call, in constructor order, so each get() returns a
    // fresh view model.
    return newInstance(getMarketsForMapProvider.get(), getMarketGroupsProvider.get(), toggleFavoriteMarketUseCaseProvider.get(), deviceLocationProvider.get());
  }

  public static MarketsLocationViewModel_Factory create(
      c_2<GetMarketsForMapUseCase> getMarketsForMapProvider,
      c_2<GetMarketGroupsUseCase> getMarketGroupsProvider,
      c_2<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      c_2<DeviceLocationProvider> deviceLocationProvider) {
    return new MarketsLocationViewModel_Factory(getMarketsForMapProvider, getMarketGroupsProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider);
  }

  /**
   * The parameter order mirrors the MarketsLocationViewModel constructor. get() also builds
   * through here, so any reorder must change both signatures together.
   */
  public static MarketsLocationViewModel newInstance(
      GetMarketsForMapUseCase getMarketsForMapUseCase,
      GetMarketGroupsUseCase getMarketGroupsUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
      DeviceLocationProvider deviceLocationProvider) {
    return new MarketsLocationViewModel(getMarketsForMapUseCase, getMarketGroupsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider);
  }
}
