package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of ProductCommentsViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel";

  // Only declared so that the view model type stays referenced.
  static ProductCommentsViewModel keepFieldType;
}
