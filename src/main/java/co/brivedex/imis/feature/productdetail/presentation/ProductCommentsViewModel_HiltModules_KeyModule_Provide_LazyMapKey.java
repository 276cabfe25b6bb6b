package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Text copy of the view model's qualified name. Moving or renaming the class leaves this stale.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel";

  // Only declared so that the view model type stays referenced.
  static ProductCommentsViewModel keepFieldType;
}
