package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import w9.c_2;

/**
 * Produces a new use case per get(). The repository is looked up from the provider on every call.
 */
public final class SaveAddressUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private SaveAddressUseCase_Factory(c_2 provider) {
        this.repositoryProvider = provider;
    }

    public static SaveAddressUseCase_Factory create(c_2 provider) {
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
