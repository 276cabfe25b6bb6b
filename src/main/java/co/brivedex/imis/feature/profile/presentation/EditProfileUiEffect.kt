/*
 * Lists the one-off events the edit-profile screen can emit: go back, a successful save, or an
 * error carrying a message.
 */
package co.brivedex.imis.feature.profile.presentation

sealed interface EditProfileUiEffect {
    data object NavigateBack : EditProfileUiEffect
    data object SaveSuccess : EditProfileUiEffect
    data class ShowError(val message: String) : EditProfileUiEffect
}
