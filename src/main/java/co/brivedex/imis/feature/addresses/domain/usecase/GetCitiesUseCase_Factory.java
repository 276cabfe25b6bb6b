/*
 * Dagger factory for GetCitiesUseCase. create() keeps the repository provider, and every get()
 * asks it for an AddressRepository and passes that to newInstance, which returns a new use case
 * each time.
 */
package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import dagger.internal.Factory;

public final class GetCitiesUseCase_Factory implements Factory {
    private final Factory repositoryProvider;

    private GetCitiesUseCase_Factory(Factory provider) {
        this.repositoryProvider = provider;
    }

    public static GetCitiesUseCase_Factory create(Factory provider) {
        return new GetCitiesUseCase_Factory(provider);
    }

    public static GetCitiesUseCase newInstance(AddressRepository addressRepository) {
        return new GetCitiesUseCase(addressRepository);
    }

    @Override
    public GetCitiesUseCase get() {
        return newInstance((AddressRepository) this.repositoryProvider.get());
    }
}
