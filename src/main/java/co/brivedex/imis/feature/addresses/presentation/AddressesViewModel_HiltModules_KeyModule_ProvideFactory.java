/*
 * Turns the constant true from AddressesViewModel_HiltModules.KeyModule.provide into a boxed
 * Boolean for get().
 */
package co.brivedex.imis.feature.addresses.presentation;

import dagger.internal.Factory;

public final class AddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily creates the single INSTANCE that create returns, once, on first use.
   */
  public static final class InstanceHolder {
    static final AddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
