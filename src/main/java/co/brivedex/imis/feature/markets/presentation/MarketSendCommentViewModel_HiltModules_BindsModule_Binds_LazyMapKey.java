package co.brivedex.imis.feature.markets.presentation;

public final class MarketSendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of MarketSendCommentViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.markets.presentation.MarketSendCommentViewModel";

  // Only declared so that the view model type stays referenced.
  static MarketSendCommentViewModel keepFieldType;
}
