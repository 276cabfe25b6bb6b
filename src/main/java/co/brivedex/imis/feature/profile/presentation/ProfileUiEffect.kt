/*
 * Defines the one-shot profile-screen signals: an error message, save success, photo update, and
 * navigation to login.
 */
package co.brivedex.imis.feature.profile.presentation

sealed interface ProfileUiEffect {
    data class ShowError(val message: String) : ProfileUiEffect
    data object ShowSaveSuccess : ProfileUiEffect
    data object PhotoUpdated : ProfileUiEffect
    data object NavigateToLogin : ProfileUiEffect
}
