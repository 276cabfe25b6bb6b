/*
 * Holds the contact form's state, loads contact details and subjects at startup, and sends the
 * form through SupportRepository. UI events enter through onEvent and update one MutableStateFlow,
 * while one-shot outcomes go out through a buffered channel. A file is only checked by MIME type
 * when it is selected. It becomes a multipart part only in submitWithFile, which reads the URI and
 * then follows the same validation and send path as Submit.
 */
package co.brivedex.imis.feature.support.presentation

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ContactUsViewModel(
    private val repository       : SupportRepository,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
) : ViewModel() {

    private val _state  = MutableStateFlow(ContactUsUiState())
    val state: StateFlow<ContactUsUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills, and
     * receiveAsFlow hands each effect to a single collector, so it is consumed once.
     */
    private val _effect = Channel<ContactUsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Both loads run in separate coroutines, so contact info and subjects may arrive in either
     * order.
     */
    init {
        onEvent(ContactUsUiEvent.LoadInfo)
        loadSubjects()
    }

    fun onEvent(event: ContactUsUiEvent) {
        when (event) {
            is ContactUsUiEvent.LoadInfo   -> loadInfo()
            is ContactUsUiEvent.FirstNameChanged -> _state.update { it.copy(firstName = event.value) }
            is ContactUsUiEvent.LastNameChanged  -> _state.update { it.copy(lastName = event.value) }
            is ContactUsUiEvent.EmailChanged -> _state.update { it.copy(email = event.value) }
            is ContactUsUiEvent.PhoneChanged -> _state.update { it.copy(phone = event.value) }
            is ContactUsUiEvent.SubjectSelected ->
                _state.update { it.copy(selectedSubject = event.value) }
            is ContactUsUiEvent.MessageChanged ->
                _state.update { it.copy(message = event.value) }
            is ContactUsUiEvent.FileSelected -> {
                val mime = event.mimeType
                // A null MIME type is accepted, so files whose type is unknown pass this check.
                if (mime == null ||
                    mime == "image/jpeg" ||
                    mime == "image/png"  ||
                    mime == "video/mp4"
                ) {
                    _state.update {
                        it.copy(
                            attachedFileUri  = event.uri,
                            attachedFileName = event.fileName,
                            fileError        = null
                        )
                    }
                } else {
                    // A rejected file also clears any earlier valid attachment, so the form never
                    // keeps an old file next to the error.
                    _state.update {
                        it.copy(
                            attachedFileUri  = null,
                            attachedFileName = null,
                            fileError        = "فرمت فایل ارسالی شما صحیح نمی باشد."
                        )
                    }
                }
            }
            is ContactUsUiEvent.Submit -> submit()
            is ContactUsUiEvent.DismissSuccess ->
                _state.update { it.copy(isSuccess = false) }
        }
    }

    private fun loadInfo() = viewModelScope.launch {
        // Clearing error here means a retried load hides the previous failure while it runs.
        _state.update { it.copy(isLoading = true, error = null) }

        when (val result = repository.getContactInfo()) {
            is AppResult.Success -> {
                _state.update { it.copy(isLoading = false, contactInfo = result.data) }
            }
            is AppResult.Failure -> _state.update {
                it.copy(isLoading = false, error = result.error.message)
            }
        }
    }

    private fun loadSubjects() = viewModelScope.launch {
        // When no cached config exists, the coroutine ends and the subject list keeps its default
        // value.
        val config = getCachedAppConfigUseCase() ?: return@launch
        _state.update { it.copy(contactUsSubjects = config.contactUsSubjects.toImmutableList()) }
    }

    /**
     * The Submit event calls this with no argument, so a form sent that way never carries the
     * file. Only submitWithFile supplies a part.
     */
    private fun submit(attachFile: MultipartBody.Part? = null) {
        // The state is read once here, so edits made after this point are not part of the request.
        val current = _state.value
        // validate before hitting the network
        if (!current.isFormValid) {
            viewModelScope.launch {
                _effect.send(ContactUsUiEffect.ShowError("لطفاً فیلدهای اجباری را به درستی تکمیل کنید"))
            }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isSubmitting = true) }
            when (val result = repository.sendContactMessage(
                subject        = current.selectedSubject,
                text           = current.message,
                email          = current.email,
                phone          = current.phone,
                firstName      = current.firstName,
                lastName       = current.lastName,
                attachFilePart = attachFile
            )) {
                is AppResult.Success -> {
                    // On success every form field and the attachment are cleared, and isSuccess
                    // stays true until a DismissSuccess event resets it.
                    _state.update {
                        it.copy(
                            isSubmitting     = false,
                            isSuccess        = true,
                            firstName        = "",
                            lastName         = "",
                            email            = "",
                            phone            = "",
                            selectedSubject  = "",
                            message          = "",
                            attachedFileUri  = null,
                            attachedFileName = null
                        )
                    }
                    _effect.send(ContactUsUiEffect.SendSuccess)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isSubmitting = false) }
                    // A failure without a message falls back to a fixed error text.
                    _effect.send(
                        ContactUsUiEffect.ShowError(
                            result.error.message ?: "خطا در ارسال پیام"
                        )
                    )
                }
            }
        }
    }

    /**
     * Converts Android URI → MultipartBody.Part using ContentResolver.
     * Returns null when the file can't be read.
     */
    fun buildAttachPart(
        contentResolver: ContentResolver,
        uri: Uri
    ): MultipartBody.Part? {
        return try {
            // An unknown type falls back to the generic binary type. toMediaTypeOrNull gives null
            // for a string it cannot parse, which leaves the body without a content type.
            val mimeType = contentResolver
                .getType(uri) ?: "application/octet-stream"
            // The whole file is read into memory, and a null stream makes the method return null.
            val bytes    = contentResolver
                .openInputStream(uri)?.use { it.readBytes() } ?: return null
            val body     = bytes.toRequestBody(
                mimeType.toMediaTypeOrNull()
            )
            // The field name is fixed as attach_file, and the file name comes from the last
            // accepted selection, or "file" if none was stored.
            MultipartBody.Part.createFormData(
                name     = "attach_file",
                filename = _state.value.attachedFileName ?: "file",
                body     = body
            )
        } catch (e: Exception) {
            // Any failure while reading or building yields null instead of an exception.
            null
        }
    }

    /**
     * Builds MultipartBody.Part internally from the selected URI and submits.
     */
    fun submitWithFile(contentResolver: ContentResolver) {
        val uri  = _state.value.attachedFileUri
        // With no URI, or when buildAttachPart returns null, the form is still sent, just without
        // a file.
        val part = if (uri != null) buildAttachPart(contentResolver, uri) else null
        submit(attachFile = part)
    }
}
