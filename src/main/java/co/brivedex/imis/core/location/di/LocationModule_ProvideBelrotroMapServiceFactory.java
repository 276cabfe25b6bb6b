/*
 * Dagger factory that turns an OkHttpClient from its provider into a BelrotroMapService by
 * delegating to LocationModule.
 */
package co.brivedex.imis.core.location.di;

import co.brivedex.imis.core.location.BelrotroMapService;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class LocationModule_ProvideBelrotroMapServiceFactory implements Provider {
    private final Provider okHttpClientProvider;

    private LocationModule_ProvideBelrotroMapServiceFactory(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LocationModule_ProvideBelrotroMapServiceFactory create(Provider okHttpClientProvider) {
        return new LocationModule_ProvideBelrotroMapServiceFactory(okHttpClientProvider);
    }

    public static BelrotroMapService provideBelrotroMapService(OkHttpClient okHttpClient) {
        BelrotroMapService service = LocationModule.INSTANCE.provideBelrotroMapService(okHttpClient);
        // If the module method returns null, checkNotNull throws here, so callers of this factory
        // never receive a null service.
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public BelrotroMapService get() {
        // The client is fetched on every get, so whether services share one client depends on how
        // the provider given to create is scoped.
        return provideBelrotroMapService((OkHttpClient) this.okHttpClientProvider.get());
    }
}
