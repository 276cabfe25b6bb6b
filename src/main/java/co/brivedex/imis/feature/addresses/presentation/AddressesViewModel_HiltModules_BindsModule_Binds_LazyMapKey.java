package co.brivedex.imis.feature.addresses.presentation;

public final class AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of AddressesViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressesViewModel";

  // Only declared so that the view model type stays referenced.
  static AddressesViewModel keepFieldType;
}
