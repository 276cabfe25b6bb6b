/*
 * Optional route and id pair copied into each AppNotification; both default null.
 */
package co.brivedex.imis.feature.notifications.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDataDto(
    val route: String? = null,
    val id: Int? = null,
)
