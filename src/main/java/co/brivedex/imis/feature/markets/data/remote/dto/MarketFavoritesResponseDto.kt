/*
 * Decodes a favorites response; an absent markets key leaves markets null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketFavoritesResponseDto(
    val markets: List<MarketDto>? = null
)
