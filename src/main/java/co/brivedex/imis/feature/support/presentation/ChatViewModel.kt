/*
 * Drives a support chat screen: screen state lives in a StateFlow and one-off effects (scrolling,
 * error messages) go through a buffered channel. UI events arrive through onEvent, and load runs
 * once at construction and again on demand. Sending and retrying both go through dispatchSend. It
 * appends an optimistic local message with a generated id, calls the send use case, and on success
 * refetches the whole list; on failure it marks the local message as failed. The isSending flag is
 * set when the optimistic message is added and cleared only after that refetch or the failure, so
 * at most one send runs at a time.
 */
package co.brivedex.imis.feature.support.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.support.domain.model.ChatMessage
import co.brivedex.imis.feature.support.domain.usecase.GetChatMessagesUseCase
import co.brivedex.imis.feature.support.domain.usecase.SendChatMessageUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody.Part as FilePart

class ChatViewModel(
    private val context: Context,
    private val getChatMessages: GetChatMessagesUseCase,
    private val sendChatMessage: SendChatMessageUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ChatUiState())
    val state: StateFlow<ChatUiState> = _state.asStateFlow()

    /**
     * The channel is buffered, so effects sent while no collector is active wait to be received.
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<ChatUiEffect>(Channel.BUFFERED)
    val effect: Flow<ChatUiEffect> = _effect.receiveAsFlow()

    /**
     * Messages are fetched as soon as the view model is created, so the screen needs no initial
     * Load event.
     */
    init { load() }

    fun onEvent(event: ChatUiEvent) {
        when (event) {
            ChatUiEvent.Load -> load()
            is ChatUiEvent.InputChanged -> _state.update { it.copy(inputText = event.text) }
            ChatUiEvent.Send -> send()
            is ChatUiEvent.RetrySend -> retrySend(event.messageId)
            // Only the error field is cleared; messages and input stay as they are.
            ChatUiEvent.DismissError -> _state.update { it.copy(error = null) }
            is ChatUiEvent.AttachmentSelected -> _state.update {
                // Picking an attachment replaces any earlier pending one and closes the sheet in
                // the same update.
                it.copy(pendingAttachment = event.attachment, showAttachmentSheet = false)
            }
            ChatUiEvent.ClearAttachment -> _state.update { it.copy(pendingAttachment = null) }
            ChatUiEvent.ShowAttachmentSheet -> _state.update { it.copy(showAttachmentSheet = true) }
            ChatUiEvent.HideAttachmentSheet -> _state.update { it.copy(showAttachmentSheet = false) }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // An empty list means a first load, shown with the full loading indicator and a
            // cleared error. Otherwise the load counts as a refresh and the current error is kept.
            val isInitialLoad = _state.value.messages.isEmpty()
            _state.update {
                it.copy(
                    isLoading = isInitialLoad,
                    isRefreshing = !isInitialLoad,
                    error = if (isInitialLoad) null else it.error,
                )
            }
            when (val result = getChatMessages()) {
                is AppResult.Success -> {
                    val data = result.data
                    _state.update {
                        it.copy(
                            messages = data.messages.toImmutableList(),
                            isLoading = false,
                            isRefreshing = false,
                            error = null,
                            conversationTitle = data.conversation?.title,
                            conversationAvatar = data.conversation?.avatar,
                        )
                    }
                    // The list scrolls to its end without animation only when the fetch returned
                    // messages.
                    if (data.messages.isNotEmpty()) {
                        _effect.send(ChatUiEffect.ScrollToBottom(animated = false))
                    }
                }
                is AppResult.Failure -> {
                    val cachedError = result.error.message ?: context.getString(R.string.chat_load_error)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isRefreshing = false,
                            error = if (it.messages.isEmpty()) cachedError else it.error,
                        )
                    }
                }
            }
        }
    }

    private fun send() {
        val text = _state.value.inputText.trim()
        val attachment = _state.value.pendingAttachment
        // Text is trimmed first, so whitespace alone with no attachment sends nothing. A second
        // send while one is in flight is also ignored.
        if ((text.isBlank() && attachment == null) || _state.value.isSending) return
        val filePart = attachment?.let { buildFilePart(it) }
        // A null part means the attachment could not be turned into an upload part. An error
        // effect is sent, and the input and pending attachment stay in state so the user can try
        // again. The effect is sent from a coroutine because sending to the channel suspends.
        if (attachment != null && filePart == null) {
            viewModelScope.launch { _effect.send(ChatUiEffect.ShowError(context.getString(R.string.chat_attachment_error))) }
            return
        }
        // nextLocalId is one below the lowest id in the list: an empty list gives -1, and ids [-1,
        // 3] give -2.
        dispatchSend(
            text = text,
            localId = nextLocalId(),
            attachment = attachment,
            filePart = filePart,
        )
    }

    private fun retrySend(messageId: Int) {
        // A retry goes ahead only if a message with this id exists and is marked failed, and no
        // other send is running.
        val failedMessage = _state.value.messages.firstOrNull { it.id == messageId && it.isFailed } ?: return
        if (_state.value.isSending) return
        // The failed copy is removed before the resend, so the new optimistic message replaces it
        // instead of appearing twice.
        _state.update {
            it.copy(messages = it.messages.filterNot { message -> message.id == messageId }.toImmutableList())
        }
        // Only the text is passed on, so attachment and filePart take their null defaults.
        dispatchSend(
            text = failedMessage.message,
            localId = nextLocalId(),
        )
    }

    // Local ids are negative-going and always below the smallest id in the list.
    private fun nextLocalId(): Int = (_state.value.messages.minOfOrNull { it.id } ?: 0) - 1

    private fun dispatchSend(
        text: String,
        localId: Int,
        attachment: ChatPendingAttachment? = null,
        filePart: FilePart? = null,
    ) {
        val localUri = attachment?.uri?.toString()
        // The local URI also fills attachmentUrl, so the attachment can be shown from the device
        // before the server has it.
        val optimisticMessage = ChatMessage(
            id = localId,
            message = text,
            attachmentUrl = localUri,
            attachmentMimeType = attachment?.mimeType,
            side = ME_SENDER_ID,
            isLocal = true,
            localUri = localUri,
        )

        // The message is added, the input and attachment are cleared, and isSending is set in one
        // atomic update.
        _state.update {
            it.copy(
                messages = (it.messages + optimisticMessage).toImmutableList(),
                inputText = "",
                isSending = true,
                pendingAttachment = null,
            )
        }
        viewModelScope.launch {
            _effect.send(ChatUiEffect.ScrollToBottom(animated = true))
            when (val result = sendChatMessage(message = text, attachment = filePart)) {
                is AppResult.Success -> {
                    // Sending stays set until the refresh ends, so no other send starts while the
                    // refresh runs.
                    refreshAfterSend()
                }
                is AppResult.Failure -> {
                    // The optimistic entry is found by its localId and marked failed, which makes
                    // it a valid target for RetrySend.
                    _state.update {
                        it.copy(
                            isSending = false,
                            messages = it.messages.map { message ->
                                if (message.id == localId) {
                                    message.copy(isLocal = false, isFailed = true)
                                } else {
                                    message
                                }
                            }.toImmutableList(),
                        )
                    }
                    _effect.send(ChatUiEffect.ShowError(result.error.message ?: context.getString(R.string.chat_send_error)))
                }
            }
        }
    }

    private fun refreshAfterSend() {
        viewModelScope.launch {
            // On success the server list replaces the whole list, dropping optimistic entries.
            // Title and avatar keep their old values when the response has none.
            when (val result = getChatMessages()) {
                is AppResult.Success -> {
                    val data = result.data
                    _state.update {
                        it.copy(
                            messages = data.messages.toImmutableList(),
                            isSending = false,
                            conversationTitle = data.conversation?.title ?: it.conversationTitle,
                            conversationAvatar = data.conversation?.avatar ?: it.conversationAvatar,
                        )
                    }
                    _effect.send(ChatUiEffect.ScrollToBottom(animated = true))
                }
                is AppResult.Failure -> {
                    // If the refetch fails, the optimistic messages stay but lose their local
                    // flag. No error effect is sent here.
                    _state.update {
                        it.copy(
                            isSending = false,
                            messages = it.messages.map { message ->
                                if (message.isLocal) {
                                    message.copy(isLocal = false)
                                } else {
                                    message
                                }
                            }.toImmutableList(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Delegates to buildChatMessageFilePart using the app's content resolver. send treats a null
     * result as an attachment that cannot be uploaded.
     */
    fun buildFilePart(attachment: ChatPendingAttachment): FilePart? {
        return buildChatMessageFilePart(context.contentResolver, attachment)
    }

    private companion object {
        /**
         * Set as the side value of optimistic messages.
         */
        const val ME_SENDER_ID = "me"
    }
}
