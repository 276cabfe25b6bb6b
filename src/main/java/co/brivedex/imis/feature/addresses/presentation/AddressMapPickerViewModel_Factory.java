/*
 * Builds AddressMapPickerViewModel from a single provider. create stores it; each get() asks it
 * for a value, casts that to DeviceLocationProvider and passes it to newInstance, which calls the
 * constructor.
 */
package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;

import dagger.internal.Factory;

public final class AddressMapPickerViewModel_Factory implements Factory {
  private final Factory deviceLocationProvider;

  private AddressMapPickerViewModel_Factory(
      Factory deviceLocationProvider) {
    this.deviceLocationProvider = deviceLocationProvider;
  }

  @Override
  public AddressMapPickerViewModel get() {
    return newInstance((DeviceLocationProvider) deviceLocationProvider.get());
  }

  public static AddressMapPickerViewModel_Factory create(
      Factory deviceLocationProvider) {
    return new AddressMapPickerViewModel_Factory(deviceLocationProvider);
  }

  /**
   * Skips the provider when the caller already has the location provider.
   */
  public static AddressMapPickerViewModel newInstance(DeviceLocationProvider deviceLocationProvider) {
    return new AddressMapPickerViewModel(deviceLocationProvider);
  }
}
