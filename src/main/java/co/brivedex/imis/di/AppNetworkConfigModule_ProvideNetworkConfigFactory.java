/*
 * Dagger factory for NetworkConfig. create() returns one lazily held shared factory, but every
 * get() calls the module again. The module builds a new NetworkConfig on each call and reads the
 * imis.api.baseUrl system property then, so a property change shows up in later results.
 */
package co.brivedex.imis.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppNetworkConfigModule_ProvideNetworkConfigFactory implements Factory {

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
        // Throws if the module yields null.
        Preconditions.checkNotNullFromProvides(networkConfig);
        return networkConfig;
    }

    @Override
    public NetworkConfig get() {
        return provideNetworkConfig();
    }
}
