/*
 * Actions the chat screen sends to its handler. They cover loading, typing and sending messages,
 * retrying a message by its id, choosing or clearing an attachment, showing or hiding the
 * attachment sheet, and dismissing errors.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface ChatUiEvent {
    data object Load : ChatUiEvent
    data class InputChanged(val text: String) : ChatUiEvent
    data object Send : ChatUiEvent
    data class RetrySend(val messageId: Int) : ChatUiEvent
    data class AttachmentSelected(val attachment: ChatPendingAttachment) : ChatUiEvent
    data object ClearAttachment : ChatUiEvent
    data object ShowAttachmentSheet : ChatUiEvent
    data object HideAttachmentSheet : ChatUiEvent
    data object DismissError : ChatUiEvent
}
