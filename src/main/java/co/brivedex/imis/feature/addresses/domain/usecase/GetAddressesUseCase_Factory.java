package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import w9.c_2;

/**
 * No caching here. Every get() creates a separate use case, and the repository instance comes from
 * the provider.
 */
public final class GetAddressesUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetAddressesUseCase_Factory(c_2 provider) {
        this.repositoryProvider = provider;
    }

    public static GetAddressesUseCase_Factory create(c_2 provider) {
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
