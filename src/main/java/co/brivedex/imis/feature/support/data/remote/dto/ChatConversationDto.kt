package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Conversation metadata: [id], [title], [mobile] and [avatar], all optional.
 */
@Serializable
data class ChatConversationDto(
    val id: Int? = null,
    val title: String? = null,
    val mobile: String? = null,
    val avatar: String? = null,
)
