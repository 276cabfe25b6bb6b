/*
 * Supplies ProfileApi instances to dependency injection by handing a Retrofit from the injected
 * provider to ProfileNetworkModule.INSTANCE.provideProfileApi.
 */
package co.brivedex.imis.feature.profile.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Each get() resolves a Retrofit and asks the module for a ProfileApi again. Nothing is
 * cached in this factory.
 */
public final class ProfileNetworkModule_ProvideProfileApiFactory implements Provider<ProfileApi> {
    private final Provider<Retrofit> retrofitProvider;

    private ProfileNetworkModule_ProvideProfileApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ProfileNetworkModule_ProvideProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProfileNetworkModule_ProvideProfileApiFactory(retrofitProvider);
    }

    /**
     * Usable without a factory instance when a Retrofit is already at hand. checkNotNull throws
     * NullPointerException if the module returns null, so callers never receive a null ProfileApi.
     */
    public static ProfileApi provideProfileApi(Retrofit retrofit) {
        ProfileApi api = ProfileNetworkModule.INSTANCE.provideProfileApi(retrofit);
        Preconditions.checkNotNull(api);
        return api;
    }

    @Override
    public ProfileApi get() {
        return provideProfileApi(retrofitProvider.get());
    }
}
