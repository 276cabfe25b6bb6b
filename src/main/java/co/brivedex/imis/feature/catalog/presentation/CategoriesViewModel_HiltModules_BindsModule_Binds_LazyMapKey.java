package co.brivedex.imis.feature.catalog.presentation;

public final class CategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of CategoriesViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel";

  // Only declared so that the view model type stays referenced.
  static CategoriesViewModel keepFieldType;
}
