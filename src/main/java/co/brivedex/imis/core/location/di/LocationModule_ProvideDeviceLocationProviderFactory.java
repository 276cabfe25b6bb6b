/*
 * Dagger factory that returns the module's DeviceLocationProvider for a Context, exposing only the
 * interface type to callers.
 */
package co.brivedex.imis.core.location.di;

import android.content.Context;

import co.brivedex.imis.core.location.DeviceLocationProvider;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class LocationModule_ProvideDeviceLocationProviderFactory implements Provider {
    private final Provider contextProvider;

    private LocationModule_ProvideDeviceLocationProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocationModule_ProvideDeviceLocationProviderFactory create(Provider contextProvider) {
        return new LocationModule_ProvideDeviceLocationProviderFactory(contextProvider);
    }

    public static DeviceLocationProvider provideDeviceLocationProvider(Context context) {
        DeviceLocationProvider provider = LocationModule.INSTANCE.provideDeviceLocationProvider(context);
        // checkNotNull turns a null result from the module into an immediate exception instead of
        // passing null on.
        Preconditions.checkNotNull(provider);
        return provider;
    }

    @Override
    public DeviceLocationProvider get() {
        // A fresh Context lookup and module call happen on every get; any reuse depends on scoping
        // outside this class.
        return provideDeviceLocationProvider((Context) this.contextProvider.get());
    }
}
