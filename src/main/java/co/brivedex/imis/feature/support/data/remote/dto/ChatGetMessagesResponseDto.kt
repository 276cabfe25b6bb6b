/*
 * Response to a chat-messages fetch; a field omitted from the payload stays null.
 */
package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChatGetMessagesResponseDto(
    val messages: List<ChatMessageDto>? = null,
    val conversation: ChatConversationDto? = null,
)
