/*
 * Stores AuthViewModel's fully qualified class name as a string key, beside an unassigned
 * AuthViewModel field.
 */
package co.brivedex.imis.feature.auth.presentation;

public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.auth.presentation.AuthViewModel";

  static AuthViewModel keepFieldType;
}
