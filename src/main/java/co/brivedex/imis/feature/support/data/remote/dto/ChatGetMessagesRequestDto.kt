package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Request body for fetching chat messages; [support] defaults to `true`.
 */
@Serializable
data class ChatGetMessagesRequestDto(
    val support: Boolean = true,
)
