package co.brivedex.imis.navigation;

public final class MainShellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Literal copy of MainShellViewModel's qualified name. Renaming or moving the class won't update
   * it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.navigation.MainShellViewModel";

  // Only declared so that the view model type stays referenced.
  static MainShellViewModel keepFieldType;
}
