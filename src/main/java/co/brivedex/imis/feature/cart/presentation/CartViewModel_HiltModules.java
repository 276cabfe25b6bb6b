/*
 * Groups two nested holders used to register CartViewModel: KeyModule.provide() always returns
 * true, and BindsModule declares an abstract method that exposes a CartViewModel as a ViewModel.
 */
package co.brivedex.imis.feature.cart.presentation;

import androidx.lifecycle.ViewModel;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartViewModel vm);
  }
}
