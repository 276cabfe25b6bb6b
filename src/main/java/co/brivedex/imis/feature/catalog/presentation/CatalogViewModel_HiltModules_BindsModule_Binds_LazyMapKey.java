package co.brivedex.imis.feature.catalog.presentation;

public final class CatalogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of CatalogViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.catalog.presentation.CatalogViewModel";

  // Only declared so that the view model type stays referenced.
  static CatalogViewModel keepFieldType;
}
