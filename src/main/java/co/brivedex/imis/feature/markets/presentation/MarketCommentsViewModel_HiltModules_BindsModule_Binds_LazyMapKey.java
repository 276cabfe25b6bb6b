package co.brivedex.imis.feature.markets.presentation;

public final class MarketCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of MarketCommentsViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel";

  // Only declared so that the view model type stays referenced.
  static MarketCommentsViewModel keepFieldType;
}
