package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import w9.c_2;

/**
 * get() returns a new use case per call. Whether the repository is shared depends on the provider
 * passed to create().
 */
public final class GetCitiesUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetCitiesUseCase_Factory(c_2 provider) {
        this.repositoryProvider = provider;
    }

    public static GetCitiesUseCase_Factory create(c_2 provider) {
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
