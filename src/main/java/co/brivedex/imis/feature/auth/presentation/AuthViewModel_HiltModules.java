/*
 * Groups two nested holders, all with private constructors, so none can be instantiated;
 * BindsModule declares an abstract binding, and KeyModule.provide always returns true.
 */
package co.brivedex.imis.feature.auth.presentation;

import androidx.lifecycle.ViewModel;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AuthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
