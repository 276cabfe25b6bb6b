package co.brivedex.imis.feature.favorites.presentation;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of FavoritesViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel";

  // Only declared so that the view model type stays referenced.
  static FavoritesViewModel keepFieldType;
}
