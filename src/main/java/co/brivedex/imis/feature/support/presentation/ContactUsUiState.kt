package co.brivedex.imis.feature.support.presentation

import android.net.Uri
import co.brivedex.imis.feature.support.domain.model.ContactInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Contact-us state: the published contact details and the message form with its attachment.
 */
data class ContactUsUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val contactInfo: ContactInfo? = null,
    val contactUsSubjects: ImmutableList<String> = persistentListOf(),
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val selectedSubject: String = "",
    val message: String = "",
    val attachedFileUri: Uri? = null,
    val attachedFileName: String? = null,
    val fileError: String? = null,
    val isSubmitting: Boolean = false,
    val isSuccess: Boolean = false,
) {
    /** Name, mobile, subject and message are required; the email is optional. */
    val isFormValid: Boolean
        get() = firstName.isNotBlank() &&
            lastName.isNotBlank() &&
            phone.isNotBlank() &&
            selectedSubject.isNotBlank() &&
            message.isNotBlank()
}
