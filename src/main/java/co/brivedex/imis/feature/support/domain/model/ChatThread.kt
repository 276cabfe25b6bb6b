package co.brivedex.imis.feature.support.domain.model

/**
 * A chat conversation (thread) and its message history.
 *
 * @property messages the message history.
 * @property conversation the conversation header, or null when there is none.
 */
data class ChatThread(
    val messages: List<ChatMessage>,
    val conversation: ChatConversation? = null,
)
