package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of ProductDetailViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel";

  // Only declared so that the view model type stays referenced.
  static ProductDetailViewModel keepFieldType;
}
