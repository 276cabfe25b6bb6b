package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import w9.c_2;

/**
 * Each get() builds a new use case around the repository that the provider returns at that moment.
 */
public final class DeleteAddressUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private DeleteAddressUseCase_Factory(c_2 provider) {
        this.repositoryProvider = provider;
    }

    public static DeleteAddressUseCase_Factory create(c_2 provider) {
        return new DeleteAddressUseCase_Factory(provider);
    }

    public static DeleteAddressUseCase newInstance(AddressRepository addressRepository) {
        return new DeleteAddressUseCase(addressRepository);
    }

    @Override
    public DeleteAddressUseCase get() {
        return newInstance((AddressRepository) this.repositoryProvider.get());
    }
}
