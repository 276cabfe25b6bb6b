/*
 * Dagger factory for the API key string. create() hands out one shared instance, and get() and the
 * static method both call the AppNetworkConfigModule singleton. Each then passes the result
 * through Preconditions.checkNotNullFromProvides, which throws on null.
 */
package co.brivedex.imis.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppNetworkConfigModule_ProvideBelrotroApiKeyFactory implements Factory {

    /**
     * The holder class is initialized only on first access, so the single factory is created
     * lazily.
     */
    public static final class InstanceHolder {
        static final AppNetworkConfigModule_ProvideBelrotroApiKeyFactory INSTANCE = new AppNetworkConfigModule_ProvideBelrotroApiKeyFactory();

        private InstanceHolder() {
        }
    }

    public static AppNetworkConfigModule_ProvideBelrotroApiKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideBelrotroApiKey() {
        String apiKey = AppNetworkConfigModule.INSTANCE.provideBelrotroApiKey();
        Preconditions.checkNotNullFromProvides(apiKey);
        return apiKey;
    }

    @Override
    public String get() {
        return provideBelrotroApiKey();
    }
}
