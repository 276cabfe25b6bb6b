/*
 * Sealed set of screens the app can open to at startup, so a when over them can be exhaustive;
 * Maintenance and AppUpdate carry display text.
 */
package co.brivedex.imis.core.config.domain

sealed interface StartupDestination {
    data object AuthRequired : StartupDestination
    data object Home : StartupDestination
    data class Maintenance(val message: String?) : StartupDestination
    /**
     * continueTo nests another destination and is null by default.
     */
    data class AppUpdate(
        val mandatory: Boolean,
        val message: String?,
        val changelog: String?,
        val directApkUrl: String?,
        val updateUrl: String?,
        val marketLinks: List<AppMarketLink>,
        val appTitle: String? = null,
        val appLogoUrl: String? = null,
        val continueTo: StartupDestination? = null,
    ) : StartupDestination
}
