/*
 * Builds AddressFormViewModel instances from seven injected providers. create stores the providers
 * in the order given. Each get() call then asks every provider for its current value, casts it to
 * the type the view model constructor expects, and passes the results to newInstance, which calls
 * that constructor directly. The providers are held as raw Factory, so a provider placed in the
 * wrong position still compiles and only fails with a ClassCastException when get() runs.
 */
package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.core.location.BelrotroMapService;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase;

import dagger.internal.Factory;

public final class AddressFormViewModel_Factory implements Factory {
  /**
   * Providers for the seven constructor arguments, kept in the same order as the constructor
   * parameters; none of them is called until get().
   */
  private final Factory getAddressesUseCaseProvider;

  private final Factory getProvincesUseCaseProvider;

  private final Factory getCitiesUseCaseProvider;

  private final Factory saveAddressUseCaseProvider;

  private final Factory deviceLocationProvider;

  private final Factory belrotroMapServiceProvider;

  /**
   * Supplies a value that get() casts to String and passes as the last constructor argument.
   */
  private final Factory belrotroApiKeyProvider;

  private AddressFormViewModel_Factory(Factory getAddressesUseCaseProvider,
      Factory getProvincesUseCaseProvider,
      Factory getCitiesUseCaseProvider,
      Factory saveAddressUseCaseProvider,
      Factory deviceLocationProvider,
      Factory belrotroMapServiceProvider,
      Factory belrotroApiKeyProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getProvincesUseCaseProvider = getProvincesUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.belrotroMapServiceProvider = belrotroMapServiceProvider;
    this.belrotroApiKeyProvider = belrotroApiKeyProvider;
  }

  @Override
  public AddressFormViewModel get() {
    // Each call builds a new view model; whether the dependencies are shared or fresh depends on
    // what each provider returns.
    return newInstance((GetAddressesUseCase) getAddressesUseCaseProvider.get(), (GetProvincesUseCase) getProvincesUseCaseProvider.get(), (GetCitiesUseCase) getCitiesUseCaseProvider.get(), (SaveAddressUseCase) saveAddressUseCaseProvider.get(), (DeviceLocationProvider) deviceLocationProvider.get(), (BelrotroMapService) belrotroMapServiceProvider.get(), (String) belrotroApiKeyProvider.get());
  }

  public static AddressFormViewModel_Factory create(
      Factory getAddressesUseCaseProvider,
      Factory getProvincesUseCaseProvider,
      Factory getCitiesUseCaseProvider,
      Factory saveAddressUseCaseProvider,
      Factory deviceLocationProvider,
      Factory belrotroMapServiceProvider,
      Factory belrotroApiKeyProvider) {
    return new AddressFormViewModel_Factory(getAddressesUseCaseProvider, getProvincesUseCaseProvider, getCitiesUseCaseProvider, saveAddressUseCaseProvider, deviceLocationProvider, belrotroMapServiceProvider, belrotroApiKeyProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static AddressFormViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      GetProvincesUseCase getProvincesUseCase, GetCitiesUseCase getCitiesUseCase,
      SaveAddressUseCase saveAddressUseCase, DeviceLocationProvider deviceLocationProvider,
      BelrotroMapService belrotroMapService, String belrotroApiKey) {
    return new AddressFormViewModel(getAddressesUseCase, getProvincesUseCase, getCitiesUseCase, saveAddressUseCase, deviceLocationProvider, belrotroMapService, belrotroApiKey);
  }
}
