/*
 * Dagger factory for SaveAddressUseCase. create() keeps the repository provider, and every get()
 * asks it for an AddressRepository and passes that to newInstance, which returns a new use case
 * each time.
 */
package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import dagger.internal.Factory;

public final class SaveAddressUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private SaveAddressUseCase_Factory(Factory provider) {
        this.repositoryProvider = provider;
    }

    public static SaveAddressUseCase_Factory create(Factory provider) {
        return new SaveAddressUseCase_Factory(provider);
    }

    public static SaveAddressUseCase newInstance(AddressRepository addressRepository) {
        return new SaveAddressUseCase(addressRepository);
    }

    @Override
    public SaveAddressUseCase get() {
        return newInstance((AddressRepository) this.repositoryProvider.get());
    }
}
