/*
 * Builds DefaultCatalogRepository for Dagger from four providers: the catalog API, a
 * SafeApiCaller, an ApiEnvelopeReader and a NetworkErrorMapper. create stores the providers
 * without resolving anything. get() resolves all four and passes them to newInstance, which calls
 * the constructor, so each get() yields a new repository.
 */
package co.brivedex.imis.feature.catalog.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import dagger.internal.Provider;

public final class DefaultCatalogRepository_Factory implements Provider<DefaultCatalogRepository> {

    /**
     * Providers are held unresolved, so dependencies are obtained only when get() runs, not when
     * the factory is built.
     */
    private final Provider<CatalogApi> apiProvider;
    private final Provider<SafeApiCaller> safeApiCallerProvider;
    private final Provider<ApiEnvelopeReader> envelopeReaderProvider;
    private final Provider<NetworkErrorMapper> errorMapperProvider;

    private DefaultCatalogRepository_Factory(
            Provider<CatalogApi> apiProvider,
            Provider<SafeApiCaller> safeApiCallerProvider,
            Provider<ApiEnvelopeReader> envelopeReaderProvider,
            Provider<NetworkErrorMapper> errorMapperProvider
    ) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
        this.envelopeReaderProvider = envelopeReaderProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static DefaultCatalogRepository_Factory create(
            Provider<CatalogApi> apiProvider,
            Provider<SafeApiCaller> safeApiCallerProvider,
            Provider<ApiEnvelopeReader> envelopeReaderProvider,
            Provider<NetworkErrorMapper> errorMapperProvider
    ) {
        return new DefaultCatalogRepository_Factory(
                apiProvider,
                safeApiCallerProvider,
                envelopeReaderProvider,
                errorMapperProvider
        );
    }

    /**
     * Static entry point for already-resolved dependencies. Since all four parameter types differ,
     * passing them to the constructor in the wrong order fails to compile rather than miswiring
     * them.
     */
    public static DefaultCatalogRepository newInstance(
            CatalogApi api,
            SafeApiCaller safeApiCaller,
            ApiEnvelopeReader envelopeReader,
            NetworkErrorMapper errorMapper
    ) {
        return new DefaultCatalogRepository(api, safeApiCaller, envelopeReader, errorMapper);
    }

    @Override
    public DefaultCatalogRepository get() {
        // Arguments are evaluated left to right, so providers are resolved in field order; if one
        // throws, the later ones are not called.
        return newInstance(
                apiProvider.get(),
                safeApiCallerProvider.get(),
                envelopeReaderProvider.get(),
                errorMapperProvider.get()
        );
    }
}
