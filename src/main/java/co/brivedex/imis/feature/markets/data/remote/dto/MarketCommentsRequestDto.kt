package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of POST shop/markets/comments: one page of a market's reviews.
 */
@Serializable
data class MarketCommentsRequestDto(
    @SerialName("market_id")
    val marketId: Int,
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 10,
)
