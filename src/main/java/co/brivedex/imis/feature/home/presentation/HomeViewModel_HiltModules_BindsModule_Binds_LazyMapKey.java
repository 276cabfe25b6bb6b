package co.brivedex.imis.feature.home.presentation;

/**
 * Holds the class name of {@link HomeViewModel} used as a lazy map key.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name. Renaming or moving the class leaves this
   * string stale.
   */
  public static String lazyClassKeyName =
      "co.brivedex.imis.feature.home.presentation.HomeViewModel";
}
