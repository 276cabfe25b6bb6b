/*
 * Dagger factory for DeleteAddressUseCase. create() stores a repository provider, and each get()
 * fetches an AddressRepository, casts it and builds a new use case through newInstance.
 * newInstance can also be called directly with a repository.
 */
package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import dagger.internal.Factory;

public final class DeleteAddressUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private DeleteAddressUseCase_Factory(Factory provider) {
        this.repositoryProvider = provider;
    }

    public static DeleteAddressUseCase_Factory create(Factory provider) {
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
