/*
 * Wraps the notification list; a missing notifications key decodes as null.
 */
package co.brivedex.imis.feature.notifications.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponseDto(
    val notifications: List<NotificationDto>? = null
)
