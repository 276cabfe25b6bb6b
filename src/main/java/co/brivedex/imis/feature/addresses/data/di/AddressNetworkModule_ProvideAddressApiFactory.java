/*
 * Dagger factory for AddressApi. create() wraps a Retrofit provider, and each get() pulls a
 * Retrofit from it and passes it to AddressNetworkModule.INSTANCE.provideAddressApi. A null result
 * from the module is rejected by checkNotNullFromProvides.
 */
package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AddressNetworkModule_ProvideAddressApiFactory implements Factory {
    private final Factory retrofitProvider;

    private AddressNetworkModule_ProvideAddressApiFactory(Factory provider) {
        this.retrofitProvider = provider;
    }

    public static AddressNetworkModule_ProvideAddressApiFactory create(Factory provider) {
        return new AddressNetworkModule_ProvideAddressApiFactory(provider);
    }

    public static AddressApi provideAddressApi(Retrofit retrofit) {
        AddressApi addressApi = AddressNetworkModule.INSTANCE.provideAddressApi(retrofit);
        Preconditions.checkNotNullFromProvides(addressApi);
        return addressApi;
    }

    @Override
    public AddressApi get() {
        // Asks the provider for a Retrofit on every call. The cast throws ClassCastException if
        // the provider yields another type.
        return provideAddressApi((Retrofit) this.retrofitProvider.get());
    }
}
