package co.brivedex.imis.feature.checkout.presentation;

public final class CheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of CheckoutViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel";

  // Only declared so that the view model type stays referenced.
  static CheckoutViewModel keepFieldType;
}
