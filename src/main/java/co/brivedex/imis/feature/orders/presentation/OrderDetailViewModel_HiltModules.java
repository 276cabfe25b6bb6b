/*
 * Groups two nested holders for OrderDetailViewModel: BindsModule exposes it as a plain ViewModel,
 * and KeyModule supplies the constant true.
 */
package co.brivedex.imis.feature.orders.presentation;

import androidx.lifecycle.ViewModel;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
