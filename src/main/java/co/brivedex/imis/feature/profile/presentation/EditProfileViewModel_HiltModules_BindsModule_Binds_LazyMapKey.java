package co.brivedex.imis.feature.profile.presentation;

public final class EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of EditProfileViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.profile.presentation.EditProfileViewModel";

  // Only declared so that the view model type stays referenced.
  static EditProfileViewModel keepFieldType;
}
