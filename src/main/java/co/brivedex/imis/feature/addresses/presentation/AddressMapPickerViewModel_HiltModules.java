/*
 * Holds two nested modules for AddressMapPickerViewModel; the outer class and both nested ones
 * have private constructors.
 */
package co.brivedex.imis.feature.addresses.presentation;

import androidx.lifecycle.ViewModel;

public final class AddressMapPickerViewModel_HiltModules {
  private AddressMapPickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares AddressMapPickerViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(AddressMapPickerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
