/*
 * Builds the HomeApi for injection. get pulls a Retrofit from its provider and passes it to
 * provideHomeApi, which delegates to HomeNetworkModule.INSTANCE and rejects a null result before
 * returning it.
 */
package co.brivedex.imis.feature.home.data.di;

import co.brivedex.imis.feature.home.data.remote.HomeApi;

import dagger.internal.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class HomeNetworkModule_ProvideHomeApiFactory implements Provider<HomeApi> {
    private final Provider<Retrofit> retrofitProvider;

    private HomeNetworkModule_ProvideHomeApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static HomeNetworkModule_ProvideHomeApiFactory create(Provider<Retrofit> provider) {
        return new HomeNetworkModule_ProvideHomeApiFactory(provider);
    }

    public static HomeApi provideHomeApi(Retrofit retrofit) {
        HomeApi api = HomeNetworkModule.INSTANCE.provideHomeApi(retrofit);
        // Throws if the module method returned null, so a null HomeApi is never injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    // Provider
    public HomeApi get() {
        // Each get asks the Retrofit provider again and makes a new call to the module; this class
        // caches nothing itself.
        return provideHomeApi((Retrofit) this.retrofitProvider.get());
    }
}
