package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import retrofit2.Retrofit;

import v0.f0_2;

import w9.c_2;

/**
 * create() makes a new factory each time. The Retrofit instance is fetched from the provider on
 * every get(), so reuse depends on that provider.
 */
public final class AddressNetworkModule_ProvideAddressApiFactory implements c_2 {
    private final c_2 retrofitProvider;

    private AddressNetworkModule_ProvideAddressApiFactory(c_2 provider) {
        this.retrofitProvider = provider;
    }

    public static AddressNetworkModule_ProvideAddressApiFactory create(c_2 provider) {
        return new AddressNetworkModule_ProvideAddressApiFactory(provider);
    }

    /**
     * Static path that lets a caller pass a Retrofit instance directly and skip the provider.
     */
    public static AddressApi provideAddressApi(Retrofit retrofit) {
        AddressApi addressApi = AddressNetworkModule.INSTANCE.provideAddressApi(retrofit);
        f0_2.g(addressApi);
        return addressApi;
    }

    @Override
    public AddressApi get() {
        return provideAddressApi((Retrofit) this.retrofitProvider.get());
    }
}
