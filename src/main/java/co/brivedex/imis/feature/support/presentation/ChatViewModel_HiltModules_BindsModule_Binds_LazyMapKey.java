package co.brivedex.imis.feature.support.presentation;

public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of ChatViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.support.presentation.ChatViewModel";

  // Only declared so that the view model type stays referenced.
  static ChatViewModel keepFieldType;
}
