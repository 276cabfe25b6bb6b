/*
 * Picks the startup destination from the config, the sign-in state and the build's version code,
 * checking maintenance first, then a forced update, then an optional one, and finally auth or
 * home.
 */
package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.network.config.NetworkConfig

class ResolveStartupDestinationUseCase(
    private val networkConfig: NetworkConfig
) {
    operator fun invoke(
        config: AppConfig,
        isSignedIn: Boolean,
        skipOptionalUpdate: Boolean = false
    ): StartupDestination {
        if (config.maintenance.enabled) {
            return StartupDestination.Maintenance(config.maintenance.message)
        }
        val policy = config.updatePolicy
        val versionCode = networkConfig.appVersionCode
        // Auth is needed only when guests are barred and any of isSignedIn, userLoggedIn or
        // userRegistered is false; guests barred and signed in but not registered still gives
        // AuthRequired.
        val authRequired = !config.featureFlags.guestsAreAllowed &&
            (!isSignedIn || !config.featureFlags.userLoggedIn || !config.featureFlags.userRegistered)
        val destination = if (authRequired) StartupDestination.AuthRequired else StartupDestination.Home
        // A null minimum forces nothing by itself; minimum 120 with version 118 forces the update,
        // as does policy.forceUpdate alone.
        val forceUpdate =
            policy.minimumSupportedVersionCode?.let { versionCode < it } == true ||
            policy.forceUpdate
        if (forceUpdate) {
            return StartupDestination.AppUpdate(
                mandatory = true,
                message = policy.message,
                changelog = policy.changelog,
                directApkUrl = policy.directApkUrl,
                updateUrl = policy.updateUrl,
                marketLinks = policy.androidLinks,
                appTitle = config.applicationTitle,
                appLogoUrl = config.applicationLogoUrl,
                continueTo = null
            )
        }
        val hasUpdate = policy.latestVersionCode?.let { versionCode < it } == true
        // An optional update needs a higher latestVersionCode and no skip request; continueTo
        // keeps the auth-or-home destination to go to afterwards.
        if (hasUpdate && !skipOptionalUpdate) {
            return StartupDestination.AppUpdate(
                mandatory = false,
                message = policy.message,
                changelog = policy.changelog,
                directApkUrl = policy.directApkUrl,
                updateUrl = policy.updateUrl,
                marketLinks = policy.androidLinks,
                appTitle = config.applicationTitle,
                appLogoUrl = config.applicationLogoUrl,
                continueTo = destination
            )
        }
        return destination
    }
}
