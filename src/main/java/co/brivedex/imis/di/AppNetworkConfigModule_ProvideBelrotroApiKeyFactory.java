package co.brivedex.imis.di;

import v0.f0_2;

import w9.c_2;

/**
 * Stateless factory. The holder class creates its instance lazily on the first create(), and every
 * get() reads the module's current value.
 */
public final class AppNetworkConfigModule_ProvideBelrotroApiKeyFactory implements c_2 {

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
        f0_2.g(apiKey);
        return apiKey;
    }

    @Override
    public String get() {
        return provideBelrotroApiKey();
    }
}
