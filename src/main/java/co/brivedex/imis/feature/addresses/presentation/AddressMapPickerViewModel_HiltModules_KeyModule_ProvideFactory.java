/*
 * Returns the constant from AddressMapPickerViewModel_HiltModules.KeyModule.provide, always true,
 * boxed as Boolean from get(). Every create call returns the same instance.
 */
package co.brivedex.imis.feature.addresses.presentation;

import dagger.internal.Factory;

public final class AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressMapPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first create call, and JVM class initialization makes that
   * happen only once.
   */
  public static final class InstanceHolder {
    static final AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
