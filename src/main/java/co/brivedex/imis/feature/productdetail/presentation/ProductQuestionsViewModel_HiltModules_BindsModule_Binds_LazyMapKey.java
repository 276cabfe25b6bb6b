package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of ProductQuestionsViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel";

  // Only declared so that the view model type stays referenced.
  static ProductQuestionsViewModel keepFieldType;
}
