/*
 * Dagger factory for GetAddressesUseCase. create() keeps the repository provider, and every get()
 * asks it for an AddressRepository and passes that to newInstance, which returns a new use case
 * each time.
 */
package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import dagger.internal.Factory;

public final class GetAddressesUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private GetAddressesUseCase_Factory(Factory provider) {
        this.repositoryProvider = provider;
    }

    public static GetAddressesUseCase_Factory create(Factory provider) {
        return new GetAddressesUseCase_Factory(provider);
    }

    public static GetAddressesUseCase newInstance(AddressRepository addressRepository) {
        return new GetAddressesUseCase(addressRepository);
    }

    @Override
    public GetAddressesUseCase get() {
        return newInstance((AddressRepository) this.repositoryProvider.get());
    }
}
