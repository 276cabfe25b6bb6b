/*
 * Holds the server's reply to a bookmark toggle; fields missing from the JSON stay null.
 */
package co.brivedex.imis.feature.favorites.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToggleBookmarkResponseDto(
    @SerialName("is_bookmarked") val isBookmarked: Boolean? = null,
    @SerialName("message") val message: String? = null
)
