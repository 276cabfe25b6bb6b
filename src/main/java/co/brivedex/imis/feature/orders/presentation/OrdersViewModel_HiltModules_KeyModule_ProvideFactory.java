/*
 * Adapts the OrdersViewModel KeyModule flag to Factory. provide() forwards to KeyModule.provide(),
 * get() boxes that true into a Boolean, and create() hands out the single instance held by the
 * lazily initialised InstanceHolder.
 */
package co.brivedex.imis.feature.orders.presentation;

import dagger.internal.Factory;

public final class OrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
