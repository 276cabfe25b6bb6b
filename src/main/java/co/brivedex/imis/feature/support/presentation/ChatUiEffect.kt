/*
 * One-off chat screen actions: show an error, or scroll down, animated by default.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface ChatUiEffect {
    data class ShowError(val message: String) : ChatUiEffect
    data class ScrollToBottom(val animated: Boolean = true) : ChatUiEffect
}
