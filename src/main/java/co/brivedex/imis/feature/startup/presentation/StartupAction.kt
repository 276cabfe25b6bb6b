/*
 * User intents sent from the startup screen: retry, open a market link by URL, or start, cancel,
 * fall back from or dismiss an app update.
 */
package co.brivedex.imis.feature.startup.presentation

sealed interface StartupAction {
    data object Retry : StartupAction
    data class OpenMarketLink(val url: String) : StartupAction

    data object DownloadApk : StartupAction
    data object CancelDownload : StartupAction
    data object OpenFallbackUpdateUrl : StartupAction
    data object DismissOptionalUpdate : StartupAction
    data object DontShowOptionalUpdateAgain : StartupAction
}
