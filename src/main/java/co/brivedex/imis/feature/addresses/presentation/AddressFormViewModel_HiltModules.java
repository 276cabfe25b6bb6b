/*
 * Holds two nested modules for AddressFormViewModel, none of them instantiable from outside.
 */
package co.brivedex.imis.feature.addresses.presentation;

import androidx.lifecycle.ViewModel;

public final class AddressFormViewModel_HiltModules {
  private AddressFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares AddressFormViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(AddressFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
