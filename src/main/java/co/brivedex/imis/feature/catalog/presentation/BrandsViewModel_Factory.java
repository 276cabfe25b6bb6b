/*
 * Builds BrandsViewModel for Dagger from a CatalogApi provider and a SafeApiCaller provider.
 * Unlike CatalogViewModel, it depends on the API interface directly rather than on a repository or
 * use cases.
 */
package co.brivedex.imis.feature.catalog.presentation;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import dagger.internal.Provider;

public final class BrandsViewModel_Factory implements Provider<BrandsViewModel> {
    private final Provider<CatalogApi> apiProvider;
    private final Provider<SafeApiCaller> safeApiCallerProvider;

    private BrandsViewModel_Factory(
            Provider<CatalogApi> apiProvider,
            Provider<SafeApiCaller> safeApiCallerProvider
    ) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
    }

    public static BrandsViewModel_Factory create(
            Provider<CatalogApi> apiProvider,
            Provider<SafeApiCaller> safeApiCallerProvider
    ) {
        return new BrandsViewModel_Factory(apiProvider, safeApiCallerProvider);
    }

    public static BrandsViewModel newInstance(
            CatalogApi api,
            SafeApiCaller safeApiCaller
    ) {
        return new BrandsViewModel(api, safeApiCaller);
    }

    @Override
    public BrandsViewModel get() {
        // The API is resolved before the caller, matching the constructor's parameter order; each
        // call returns a new view model.
        return newInstance(apiProvider.get(), safeApiCallerProvider.get());
    }
}
