/*
 * Like the binds-side holder, it pairs CartViewModel's qualified name string with a
 * CartViewModel-typed static field.
 */
package co.brivedex.imis.feature.cart.presentation;

public final class CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CartViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.cart.presentation.CartViewModel";
}
