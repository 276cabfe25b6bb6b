package co.brivedex.imis.feature.startup.presentation

/**
 * One-off events for the screen to handle, separate from the persistent StartupState.
 */
sealed interface StartupSideEffect {
    data object NavigateHome : StartupSideEffect
    data object NavigateAuthRequired : StartupSideEffect
    data class OpenUpdateUrl(val url: String) : StartupSideEffect
    /** Opens the system settings for installing apps from unknown sources. */
    data object OpenUnknownSourcesSettings : StartupSideEffect
    data class ShowMessage(val message: String) : StartupSideEffect
}
