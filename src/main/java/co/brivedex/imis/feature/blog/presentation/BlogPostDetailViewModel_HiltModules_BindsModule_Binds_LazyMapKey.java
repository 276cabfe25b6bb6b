package co.brivedex.imis.feature.blog.presentation;

public final class BlogPostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of BlogPostDetailViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.blog.presentation.BlogPostDetailViewModel";

  // Only declared so that the view model type stays referenced.
  static BlogPostDetailViewModel keepFieldType;
}
