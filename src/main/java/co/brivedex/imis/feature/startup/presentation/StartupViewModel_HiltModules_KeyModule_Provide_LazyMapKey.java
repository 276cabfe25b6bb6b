package co.brivedex.imis.feature.startup.presentation;

public final class StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Text copy of the view model's qualified name. Moving or renaming the class leaves this stale.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.startup.presentation.StartupViewModel";

  // Only declared so that the view model type stays referenced.
  static StartupViewModel keepFieldType;
}
