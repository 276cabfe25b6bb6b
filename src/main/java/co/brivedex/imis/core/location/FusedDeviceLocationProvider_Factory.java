/*
 * Dagger factory that builds a FusedDeviceLocationProvider from the Context supplied by its
 * provider.
 */
package co.brivedex.imis.core.location;

import android.content.Context;

import dagger.internal.Provider;

public final class FusedDeviceLocationProvider_Factory implements Provider {
    private final Provider contextProvider;

    private FusedDeviceLocationProvider_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FusedDeviceLocationProvider_Factory create(Provider contextProvider) {
        return new FusedDeviceLocationProvider_Factory(contextProvider);
    }

    public static FusedDeviceLocationProvider newInstance(Context context) {
        return new FusedDeviceLocationProvider(context);
    }

    @Override
    public FusedDeviceLocationProvider get() {
        // Each call asks the context provider again and constructs a new instance; nothing is
        // cached here.
        return newInstance((Context) this.contextProvider.get());
    }
}
