package co.brivedex.imis.feature.orders.presentation;

public final class OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of OrdersViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.orders.presentation.OrdersViewModel";

  // Only declared so that the view model type stays referenced.
  static OrdersViewModel keepFieldType;
}
