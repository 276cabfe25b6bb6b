/*
 * Exposes the constant from AddressFormViewModel_HiltModules.KeyModule.provide, which is always
 * true, as a boxed Boolean through get(). create hands out one shared instance.
 */
package co.brivedex.imis.feature.addresses.presentation;

import dagger.internal.Factory;

public final class AddressFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, and class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    static final AddressFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
