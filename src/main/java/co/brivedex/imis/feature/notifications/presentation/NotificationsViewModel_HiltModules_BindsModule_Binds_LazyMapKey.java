package co.brivedex.imis.feature.notifications.presentation;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of NotificationsViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel";

  // Only declared so that the view model type stays referenced.
  static NotificationsViewModel keepFieldType;
}
