package co.brivedex.imis.feature.catalog.presentation;

public final class BrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of BrandsViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.catalog.presentation.BrandsViewModel";

  // Only declared so that the view model type stays referenced.
  static BrandsViewModel keepFieldType;
}
