package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;

import w9.c_2;

/**
 * Builds an AddressMapPickerViewModel and reads the location provider again on every get().
 */
public final class AddressMapPickerViewModel_Factory implements c_2 {
  private final c_2 deviceLocationProvider;

  private AddressMapPickerViewModel_Factory(
      c_2 deviceLocationProvider) {
    this.deviceLocationProvider = deviceLocationProvider;
  }

  @Override
  public AddressMapPickerViewModel get() {
    // Throws ClassCastException if the provider yields something other than a
    // DeviceLocationProvider.
    return newInstance((DeviceLocationProvider) deviceLocationProvider.get());
  }

  public static AddressMapPickerViewModel_Factory create(
      c_2 deviceLocationProvider) {
    return new AddressMapPickerViewModel_Factory(deviceLocationProvider);
  }

  public static AddressMapPickerViewModel newInstance(DeviceLocationProvider deviceLocationProvider) {
    return new AddressMapPickerViewModel(deviceLocationProvider);
  }
}
