package co.brivedex.imis.feature.startup.presentation;

public final class StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of StartupViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.startup.presentation.StartupViewModel";

  // Only declared so that the view model type stays referenced.
  static StartupViewModel keepFieldType;
}
