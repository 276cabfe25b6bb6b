/*
 * Carries the decoded favorite state and message; fields missing from the JSON stay null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketToggleFavoriteResponseDto(
    @SerialName("is_favorite")
    val isFavorite: Boolean? = null,
    val message: String? = null
)
