package co.brivedex.imis.feature.markets.presentation;

public final class MarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of MarketsViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.markets.presentation.MarketsViewModel";

  // Only declared so that the view model type stays referenced.
  static MarketsViewModel keepFieldType;
}
