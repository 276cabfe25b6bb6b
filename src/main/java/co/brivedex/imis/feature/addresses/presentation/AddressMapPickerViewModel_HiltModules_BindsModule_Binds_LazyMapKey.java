package co.brivedex.imis.feature.addresses.presentation;

public final class AddressMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of AddressMapPickerViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel";

  // Only declared so that the view model type stays referenced.
  static AddressMapPickerViewModel keepFieldType;
}
