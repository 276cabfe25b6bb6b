/*
 * Dagger factory that builds the OkHttpClient for the map service from an API key string by
 * delegating to LocationModule.
 */
package co.brivedex.imis.core.location.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class LocationModule_ProvideBelrotroOkHttpClientFactory implements Provider {
    private final Provider belrotroApiKeyProvider;

    private LocationModule_ProvideBelrotroOkHttpClientFactory(Provider belrotroApiKeyProvider) {
        this.belrotroApiKeyProvider = belrotroApiKeyProvider;
    }

    public static LocationModule_ProvideBelrotroOkHttpClientFactory create(Provider belrotroApiKeyProvider) {
        return new LocationModule_ProvideBelrotroOkHttpClientFactory(belrotroApiKeyProvider);
    }

    public static OkHttpClient provideBelrotroOkHttpClient(String belrotroApiKey) {
        OkHttpClient client = LocationModule.INSTANCE.provideBelrotroOkHttpClient(belrotroApiKey);
        // A null client from the module makes checkNotNull throw, so a null never reaches the map
        // service factory that consumes this client.
        Preconditions.checkNotNull(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // The key is read from its provider on each get and cast to String.
        return provideBelrotroOkHttpClient((String) this.belrotroApiKeyProvider.get());
    }
}
