/*
 * Dagger factory for the deep link scheme string. create() returns one lazily held shared factory,
 * and get() delegates to the static method. That method asks AppNetworkConfigModule.INSTANCE for
 * the value and rejects null through Preconditions.checkNotNullFromProvides.
 */
package co.brivedex.imis.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppNetworkConfigModule_ProvideDeepLinkSchemeFactory implements Factory {

    public static final class InstanceHolder {
        static final AppNetworkConfigModule_ProvideDeepLinkSchemeFactory INSTANCE = new AppNetworkConfigModule_ProvideDeepLinkSchemeFactory();

        private InstanceHolder() {
        }
    }

    public static AppNetworkConfigModule_ProvideDeepLinkSchemeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideDeepLinkScheme() {
        String deepLinkScheme = AppNetworkConfigModule.INSTANCE.provideDeepLinkScheme();
        Preconditions.checkNotNullFromProvides(deepLinkScheme);
        return deepLinkScheme;
    }

    @Override
    public String get() {
        return provideDeepLinkScheme();
    }
}
