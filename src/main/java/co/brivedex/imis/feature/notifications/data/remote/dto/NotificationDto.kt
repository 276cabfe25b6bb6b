/*
 * Describes one notification decoded with kotlinx.serialization, mapping snake_case keys onto
 * camelCase properties.
 */
package co.brivedex.imis.feature.notifications.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any missing key decodes as null, or 0 for id.
 */
@Serializable
data class NotificationDto(
    val id: Int = 0,
    val brief: String? = null,
    val description: String? = null,
    val title: String? = null,
    val body: String? = null,
    val image: String? = null,
    val type: String? = null,
    val data: NotificationDataDto? = null,
    @SerialName("is_read") val isRead: Boolean? = null,
    @SerialName("is_seen") val isSeen: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null
)
