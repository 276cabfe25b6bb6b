/*
 * Builds AddressesViewModel from two providers, one for GetAddressesUseCase and one for
 * DeleteAddressUseCase. create keeps them in that order; each get() asks both, casts their results
 * and passes them to newInstance, which calls the constructor. Both fields are raw Factory, so
 * swapping the two arguments to create compiles and only fails with a ClassCastException in get().
 */
package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase;
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase;

import dagger.internal.Factory;

public final class AddressesViewModel_Factory implements Factory {
  private final Factory getAddressesUseCaseProvider;

  private final Factory deleteAddressUseCaseProvider;

  private AddressesViewModel_Factory(
      Factory getAddressesUseCaseProvider,
      Factory deleteAddressUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public AddressesViewModel get() {
    return newInstance((GetAddressesUseCase) getAddressesUseCaseProvider.get(), (DeleteAddressUseCase) deleteAddressUseCaseProvider.get());
  }

  public static AddressesViewModel_Factory create(
      Factory getAddressesUseCaseProvider,
      Factory deleteAddressUseCaseProvider) {
    return new AddressesViewModel_Factory(getAddressesUseCaseProvider, deleteAddressUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without providers.
   */
  public static AddressesViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      DeleteAddressUseCase deleteAddressUseCase) {
    return new AddressesViewModel(getAddressesUseCase, deleteAddressUseCase);
  }
}
