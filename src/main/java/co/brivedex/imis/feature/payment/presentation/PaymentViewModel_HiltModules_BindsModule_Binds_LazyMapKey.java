package co.brivedex.imis.feature.payment.presentation;

public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of PaymentViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.payment.presentation.PaymentViewModel";

  // Only declared so that the view model type stays referenced.
  static PaymentViewModel keepFieldType;
}
