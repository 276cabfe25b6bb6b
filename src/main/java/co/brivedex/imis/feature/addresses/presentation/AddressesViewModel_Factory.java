package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;

import w9.c_2;

/**
 * Builds an AddressesViewModel from two providers, both read on every get() call.
 */
public final class AddressesViewModel_Factory implements c_2 {
  private final c_2 getAddressesUseCaseProvider;

  private final c_2 deleteAddressUseCaseProvider;

  private AddressesViewModel_Factory(
      c_2 getAddressesUseCaseProvider,
      c_2 deleteAddressUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public AddressesViewModel get() {
    // The two casts run in order. A provider that yields the wrong type throws ClassCastException.
    return newInstance((GetAddressesUseCase) getAddressesUseCaseProvider.get(), (DeleteAddressUseCase) deleteAddressUseCaseProvider.get());
  }

  public static AddressesViewModel_Factory create(
      c_2 getAddressesUseCaseProvider,
      c_2 deleteAddressUseCaseProvider) {
    return new AddressesViewModel_Factory(getAddressesUseCaseProvider, deleteAddressUseCaseProvider);
  }

  /**
   * The argument order must match the AddressesViewModel constructor.
   */
  public static AddressesViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      DeleteAddressUseCase deleteAddressUseCase) {
    return new AddressesViewModel(getAddressesUseCase, deleteAddressUseCase);
  }
}
