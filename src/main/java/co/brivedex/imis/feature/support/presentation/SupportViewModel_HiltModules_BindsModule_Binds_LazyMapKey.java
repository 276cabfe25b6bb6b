package co.brivedex.imis.feature.support.presentation;

public final class SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of SupportViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.support.presentation.SupportViewModel";

  // Only declared so that the view model type stays referenced.
  static SupportViewModel keepFieldType;
}
