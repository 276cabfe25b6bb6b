/*
 * Lists every input the contact-us form reacts to: a load of the published details, one event per
 * field edit carrying the new text, a file pick, a submit and a dismissal of the success state.
 */
package co.brivedex.imis.feature.support.presentation

import android.net.Uri

/**
 * User actions on the contact-us screen, handled by ContactUsViewModel.onEvent.
 */
sealed interface ContactUsUiEvent {
    data object LoadInfo : ContactUsUiEvent
    data class FirstNameChanged(val value: String) : ContactUsUiEvent
    data class LastNameChanged(val value: String) : ContactUsUiEvent
    data class EmailChanged(val value: String) : ContactUsUiEvent
    data class PhoneChanged(val value: String) : ContactUsUiEvent
    /**
     * The subject is chosen rather than typed, so it carries a whole value, not keystrokes.
     */
    data class SubjectSelected(val value: String) : ContactUsUiEvent
    data class MessageChanged(val value: String) : ContactUsUiEvent
    /**
     * Name and MIME type are nullable, so a picked file may arrive with neither known.
     */
    data class FileSelected(val uri: Uri, val fileName: String?, val mimeType: String?) : ContactUsUiEvent
    data object Submit : ContactUsUiEvent
    data object DismissSuccess : ContactUsUiEvent
}
