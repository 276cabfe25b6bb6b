package co.brivedex.imis.feature.orders.presentation;

public final class OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of OrderDetailViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel";

  // Only declared so that the view model type stays referenced.
  static OrderDetailViewModel keepFieldType;
}
