package co.brivedex.imis.feature.support.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single chat message.
 * [isSeen] is read leniently, so non-boolean values from the backend are accepted.
 */
@Serializable
data class ChatMessageDto(
    val id: Int = 0,
    val message: String? = null,
    @SerialName("message_file") val messageFile: String? = null,
    @SerialName("message_file_type") val messageFileType: String? = null,
    @SerialName("the_side") val theSide: String? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_seen") val isSeen: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null
)
