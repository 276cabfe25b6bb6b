package co.brivedex.imis.feature.search.presentation;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Text copy of the view model's qualified name. Moving or renaming the class leaves this stale.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.search.presentation.SearchViewModel";

  // Only declared so that the view model type stays referenced.
  static SearchViewModel keepFieldType;
}
