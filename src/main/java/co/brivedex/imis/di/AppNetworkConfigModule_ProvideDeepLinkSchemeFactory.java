package co.brivedex.imis.di;

import v0.f0_2;

import w9.c_2;

/**
 * Stateless factory. The holder class defers creating its single instance until create() is first
 * called, and get() asks the module again each time.
 */
public final class AppNetworkConfigModule_ProvideDeepLinkSchemeFactory implements c_2 {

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
        f0_2.g(deepLinkScheme);
        return deepLinkScheme;
    }

    @Override
    public String get() {
        return provideDeepLinkScheme();
    }
}
