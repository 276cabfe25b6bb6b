package co.brivedex.imis.feature.wallet.presentation;

public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain text copy of WalletViewModel's qualified name. A rename or move won't update it.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.wallet.presentation.WalletViewModel";

  // Only declared so that the view model type stays referenced.
  static WalletViewModel keepFieldType;
}
