package co.brivedex.imis.feature.support.presentation;

public final class RulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of RulesViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.support.presentation.RulesViewModel";

  // Only declared so that the view model type stays referenced.
  static RulesViewModel keepFieldType;
}
