/*
 * Bridges CatalogNetworkModule's provideCatalogApi to Dagger's Provider contract. The static
 * provideCatalogApi can also be called directly with a Retrofit already in hand, and both that
 * route and get() go through the same null check.
 */
package co.brivedex.imis.feature.catalog.data.di;

import retrofit2.Retrofit;

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Supplies CatalogApi by resolving a Retrofit on every get() and passing it to
 * CatalogNetworkModule.INSTANCE.
 */
public final class CatalogNetworkModule_ProvideCatalogApiFactory implements Provider<CatalogApi> {
    private final Provider<Retrofit> retrofitProvider;

    private CatalogNetworkModule_ProvideCatalogApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CatalogNetworkModule_ProvideCatalogApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new CatalogNetworkModule_ProvideCatalogApiFactory(retrofitProvider);
    }

    public static CatalogApi provideCatalogApi(Retrofit retrofit) {
        CatalogApi api = CatalogNetworkModule.INSTANCE.provideCatalogApi(retrofit);
        // Throws if the module returns null, so a missing API fails here rather than inside
        // whatever consumes the result of get().
        Preconditions.checkNotNull(api);
        return api;
    }

    @Override
    public CatalogApi get() {
        return provideCatalogApi(retrofitProvider.get());
    }
}
