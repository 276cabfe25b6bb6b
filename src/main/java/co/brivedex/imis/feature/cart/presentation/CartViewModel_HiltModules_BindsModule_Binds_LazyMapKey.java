/*
 * Holds CartViewModel's fully qualified class name as a string key, together with a static field
 * typed as CartViewModel.
 */
package co.brivedex.imis.feature.cart.presentation;

public final class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CartViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.cart.presentation.CartViewModel";
}
