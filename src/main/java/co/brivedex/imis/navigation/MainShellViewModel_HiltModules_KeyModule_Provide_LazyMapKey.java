package co.brivedex.imis.navigation;

public final class MainShellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the view model's qualified name as text. It goes stale if the class moves.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.navigation.MainShellViewModel";

  // Only declared so that the view model type stays referenced.
  static MainShellViewModel keepFieldType;
}
