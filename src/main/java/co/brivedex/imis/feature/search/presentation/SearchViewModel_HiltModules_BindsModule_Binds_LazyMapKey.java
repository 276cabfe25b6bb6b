package co.brivedex.imis.feature.search.presentation;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of SearchViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.search.presentation.SearchViewModel";

  // Only declared so that the view model type stays referenced.
  static SearchViewModel keepFieldType;
}
