/*
 * Serializable market search reply: a market list plus two pagination blocks.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any absent key still decode.
 */
@Serializable
data class MarketSearchResponseDto(
    val markets: List<MarketDto>? = null,
    val paginate: MarketPaginationDto? = null,
    @SerialName("paginate_for_markets")
    val paginateForMarkets: MarketPaginationDto? = null
)
