/*
 * Dagger factory for GetProvincesUseCase. create() keeps the repository provider, and every get()
 * asks it for an AddressRepository and passes that to newInstance, which returns a new use case
 * each time.
 */
package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import dagger.internal.Factory;

public final class GetProvincesUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private GetProvincesUseCase_Factory(Factory provider) {
        this.repositoryProvider = provider;
    }

    public static GetProvincesUseCase_Factory create(Factory provider) {
        return new GetProvincesUseCase_Factory(provider);
    }

    public static GetProvincesUseCase newInstance(AddressRepository addressRepository) {
        return new GetProvincesUseCase(addressRepository);
    }

    @Override
    public GetProvincesUseCase get() {
        return newInstance((AddressRepository) this.repositoryProvider.get());
    }
}
