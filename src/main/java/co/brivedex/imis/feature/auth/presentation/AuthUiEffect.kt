/*
 * Defines the auth screen's outcomes: two navigation targets, plus a message or an error that each
 * carry text.
 */
package co.brivedex.imis.feature.auth.presentation

sealed interface AuthUiEffect {
    data object NavigateToHome : AuthUiEffect
    data object NavigateToRegister : AuthUiEffect
    data class ShowMessage(val message: String) : AuthUiEffect
    data class ShowError(val message: String) : AuthUiEffect
}
