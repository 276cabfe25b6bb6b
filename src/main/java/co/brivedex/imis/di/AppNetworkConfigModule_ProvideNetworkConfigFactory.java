package co.brivedex.imis.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

import v0.f0_2;

import w9.c_2;

/**
 * Stateless factory. The holder class creates its single instance lazily on the first create()
 * call.
 */
public final class AppNetworkConfigModule_ProvideNetworkConfigFactory implements c_2 {

    public static final class InstanceHolder {
        static final AppNetworkConfigModule_ProvideNetworkConfigFactory INSTANCE = new AppNetworkConfigModule_ProvideNetworkConfigFactory();

        private InstanceHolder() {
        }
    }

    public static AppNetworkConfigModule_ProvideNetworkConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NetworkConfig provideNetworkConfig() {
        NetworkConfig networkConfig = AppNetworkConfigModule.INSTANCE.provideNetworkConfig();
        f0_2.g(networkConfig);
        return networkConfig;
    }

    @Override
    public NetworkConfig get() {
        return provideNetworkConfig();
    }
}
