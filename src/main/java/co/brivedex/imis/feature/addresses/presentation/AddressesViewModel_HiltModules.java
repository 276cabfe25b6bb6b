/*
 * Holds two nested modules for AddressesViewModel, none of them instantiable from outside.
 */
package co.brivedex.imis.feature.addresses.presentation;

import androidx.lifecycle.ViewModel;

public final class AddressesViewModel_HiltModules {
  private AddressesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares AddressesViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(AddressesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
