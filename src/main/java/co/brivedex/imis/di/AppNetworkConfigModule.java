package co.brivedex.imis.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

/**
 * Singleton with fixed configuration values. Each provider builds its value on every call.
 */
public final class AppNetworkConfigModule {
    public static final int $stable = 0;
    public static final AppNetworkConfigModule INSTANCE = new AppNetworkConfigModule();

    private AppNetworkConfigModule() {
    }

    public final NetworkConfig provideNetworkConfig() {
        NetworkConfig networkConfig;
        // A new NetworkConfig is built per call, so callers never share one instance. The base URL
        // setting (system property imis.api.baseUrl) points test runs at the local stub server.
        networkConfig = new NetworkConfig(System.getProperty("imis.api.baseUrl", "https://shopapp.example/imis/api/"), "shopapp", "0.0.1", 21010001, "fa");
        return networkConfig;
    }

    public final String provideDeepLinkScheme() {
        return "com.example.shopapp";
    }

    public final String provideBelrotroApiKey() {
        return "";
    }
}
