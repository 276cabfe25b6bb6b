package co.brivedex.imis.feature.support.domain.model

/**
 * The support conversation header.
 *
 * @property id identifier of the conversation.
 * @property title title shown above the chat.
 * @property mobile the user's mobile number.
 * @property avatar avatar URL of the support side.
 */
data class ChatConversation(
    val id: Int?,
    val title: String?,
    val mobile: String?,
    val avatar: String?,
)
