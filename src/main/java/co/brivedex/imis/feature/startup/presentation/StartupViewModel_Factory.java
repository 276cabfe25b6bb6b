/*
 * Builds a StartupViewModel from seven providers: an application context, three config use cases,
 * the local session source, the optional-update preference and the APK update installer. create
 * wraps the providers. get pulls one value from each and passes them to newInstance, which calls
 * the view model constructor directly. The providers are read only when get runs, never at
 * construction.
 */
package co.brivedex.imis.feature.startup.presentation;

import android.content.Context;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase;
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller;

import dagger.internal.Factory;

public final class StartupViewModel_Factory implements Factory {
    private final Factory apkUpdateInstallerProvider;
    private final Factory appContextProvider;
    private final Factory getCachedAppConfigProvider;
    private final Factory optionalUpdatePreferenceProvider;
    private final Factory refreshAppConfigProvider;
    private final Factory resolveStartupDestinationProvider;
    private final Factory sessionLocalDataSourceProvider;

    /**
     * Narrows the raw Factory's Object return to StartupViewModel, so callers of this class need
     * no cast.
     */
    @Override
    public StartupViewModel get() {
        // Provider order here matches newInstance's parameter order. Each cast fails with
        // ClassCastException if a provider yields a different type, and each get call builds a
        // fresh view model.
        return newInstance((Context) this.appContextProvider.get(),
                (GetCachedAppConfigUseCase) this.getCachedAppConfigProvider.get(),
                (RefreshAppConfigUseCase) this.refreshAppConfigProvider.get(),
                (ResolveStartupDestinationUseCase) this.resolveStartupDestinationProvider.get(),
                (SessionLocalDataSource) this.sessionLocalDataSourceProvider.get(),
                (OptionalUpdatePreference) this.optionalUpdatePreferenceProvider.get(),
                (ApkUpdateInstaller) this.apkUpdateInstallerProvider.get());
    }

    /**
     * All seven parameters are Factory, so a swapped argument here or in create compiles without error
     * and fails only at the casts in get(). The order follows newInstance, not the field
     * declaration order.
     */
    private StartupViewModel_Factory(Factory appContextProvider, Factory getCachedAppConfigProvider, Factory refreshAppConfigProvider, Factory resolveStartupDestinationProvider, Factory sessionLocalDataSourceProvider, Factory optionalUpdatePreferenceProvider, Factory apkUpdateInstallerProvider) {
        this.appContextProvider = appContextProvider;
        this.getCachedAppConfigProvider = getCachedAppConfigProvider;
        this.refreshAppConfigProvider = refreshAppConfigProvider;
        this.resolveStartupDestinationProvider = resolveStartupDestinationProvider;
        this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
        this.optionalUpdatePreferenceProvider = optionalUpdatePreferenceProvider;
        this.apkUpdateInstallerProvider = apkUpdateInstallerProvider;
    }

    public static StartupViewModel_Factory create(Factory appContextProvider, Factory getCachedAppConfigProvider, Factory refreshAppConfigProvider, Factory resolveStartupDestinationProvider, Factory sessionLocalDataSourceProvider, Factory optionalUpdatePreferenceProvider, Factory apkUpdateInstallerProvider) {
        // Passes its arguments straight through in the same order. Adding a dependency means
        // changing create, the constructor, get and newInstance together.
        return new StartupViewModel_Factory(appContextProvider, getCachedAppConfigProvider, refreshAppConfigProvider, resolveStartupDestinationProvider, sessionLocalDataSourceProvider, optionalUpdatePreferenceProvider, apkUpdateInstallerProvider);
    }

    public static StartupViewModel newInstance(Context appContext, GetCachedAppConfigUseCase getCachedAppConfig, RefreshAppConfigUseCase refreshAppConfig, ResolveStartupDestinationUseCase resolveStartupDestination, SessionLocalDataSource sessionLocal, OptionalUpdatePreference optionalUpdatePreference, ApkUpdateInstaller apkUpdateInstaller) {
        // Bypasses the providers, so callers supply ready instances, which are forwarded
        // positionally in the order listed.
        return new StartupViewModel(appContext, getCachedAppConfig, refreshAppConfig, resolveStartupDestination, sessionLocal, optionalUpdatePreference, apkUpdateInstaller);
    }
}
