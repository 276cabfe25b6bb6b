package co.brivedex.imis.feature.blog.presentation;

public final class BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of BlogViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.blog.presentation.BlogViewModel";

  // Only declared so that the view model type stays referenced.
  static BlogViewModel keepFieldType;
}
