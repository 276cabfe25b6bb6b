package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import w9.c_2;

/**
 * Each create() gives a new factory, and each get() gives a new use case over the provider's
 * repository.
 */
public final class GetProvincesUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetProvincesUseCase_Factory(c_2 provider) {
        this.repositoryProvider = provider;
    }

    public static GetProvincesUseCase_Factory create(c_2 provider) {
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
