package co.brivedex.imis.feature.addresses.presentation;

public final class AddressFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of AddressFormViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel";

  // Only declared so that the view model type stays referenced.
  static AddressFormViewModel keepFieldType;
}
