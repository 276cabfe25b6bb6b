/*
 * Serializable request body with an optional integer id list, default null.
 */
package co.brivedex.imis.feature.notifications.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarkNotificationsReadRequestDto(
    val ids: List<Int>? = null,
)
