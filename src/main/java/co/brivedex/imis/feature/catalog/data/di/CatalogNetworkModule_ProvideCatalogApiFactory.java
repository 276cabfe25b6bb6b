package co.brivedex.imis.feature.catalog.data.di;

import app.dispatch.RetrofitClient;

import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import check.Preconditions;

import inject.Provider;

/**
 * Supplies CatalogApi by resolving a RetrofitClient on every get() and passing it to
 * CatalogNetworkModule.INSTANCE.
 */
public final class CatalogNetworkModule_ProvideCatalogApiFactory implements Provider<CatalogApi> {
    private final Provider<RetrofitClient> retrofitProvider;

    private CatalogNetworkModule_ProvideCatalogApiFactory(Provider<RetrofitClient> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CatalogNetworkModule_ProvideCatalogApiFactory create(Provider<RetrofitClient> retrofitProvider) {
        return new CatalogNetworkModule_ProvideCatalogApiFactory(retrofitProvider);
    }

    public static CatalogApi provideCatalogApi(RetrofitClient retrofit) {
        CatalogApi api = CatalogNetworkModule.INSTANCE.provideCatalogApi(retrofit);
        // Rejects a null api from the module right here, so no caller ever receives one.
        Preconditions.checkNotNull(api);
        return api;
    }

    @Override
    public CatalogApi get() {
        return provideCatalogApi(retrofitProvider.get());
    }
}
