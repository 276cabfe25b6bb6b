package co.brivedex.imis.feature.payment.presentation;

public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Text copy of the view model's qualified name. Moving or renaming the class leaves this stale.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.payment.presentation.PaymentViewModel";

  // Only declared so that the view model type stays referenced.
  static PaymentViewModel keepFieldType;
}
