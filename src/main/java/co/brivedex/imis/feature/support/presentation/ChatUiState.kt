package co.brivedex.imis.feature.support.presentation

import co.brivedex.imis.feature.support.domain.model.ChatMessage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Chat state: the message list (server messages plus local optimistic ones), the input and its
 * pending attachment, and the loading flags.
 */
data class ChatUiState(
    val messages: ImmutableList<ChatMessage> = persistentListOf(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val conversationTitle: String? = null,
    val conversationAvatar: String? = null,
    val inputText: String = "",
    val isSending: Boolean = false,
    val pendingAttachment: ChatPendingAttachment? = null,
    val showAttachmentSheet: Boolean = false,
)
