/*
 * Lists the profile hub's actions. Only the three text edits and UpdatePhoto carry data; the rest
 * are plain signals. UpdatePhoto carries a ready OkHttp multipart part, so the caller has to build
 * the upload body.
 */
package co.brivedex.imis.feature.profile.presentation

import okhttp3.MultipartBody

/**
 * User actions on the profile hub, handled by ProfileViewModel.onEvent.
 */
sealed interface ProfileUiEvent {
    data object Load : ProfileUiEvent
    data object ToggleEdit : ProfileUiEvent
    data class FirstNameChanged(val value: String) : ProfileUiEvent
    data class LastNameChanged(val value: String) : ProfileUiEvent
    data class EmailChanged(val value: String) : ProfileUiEvent
    data object Save : ProfileUiEvent
    data class UpdatePhoto(val photoPart: MultipartBody.Part) : ProfileUiEvent
    data object Logout : ProfileUiEvent
    data object Login : ProfileUiEvent
    data object DismissError : ProfileUiEvent
}
