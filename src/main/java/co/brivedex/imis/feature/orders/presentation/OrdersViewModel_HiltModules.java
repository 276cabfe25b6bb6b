/*
 * Holds BindsModule, which maps OrdersViewModel to the ViewModel type, and KeyModule, whose
 * provide() returns true. Private constructors block instantiation from outside.
 */
package co.brivedex.imis.feature.orders.presentation;

import androidx.lifecycle.ViewModel;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrdersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
