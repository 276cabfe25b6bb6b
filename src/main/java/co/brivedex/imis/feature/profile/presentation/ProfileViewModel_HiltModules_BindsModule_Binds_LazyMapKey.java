package co.brivedex.imis.feature.profile.presentation;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of ProfileViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.profile.presentation.ProfileViewModel";

  // Only declared so that the view model type stays referenced.
  static ProfileViewModel keepFieldType;
}
