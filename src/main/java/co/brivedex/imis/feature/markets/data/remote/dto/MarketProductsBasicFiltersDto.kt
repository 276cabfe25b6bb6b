/*
 * Wraps a market filter under the market_id key of a serialized product filters object.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketProductsBasicFiltersDto(
    @SerialName("market_id")
    val marketId: MarketProductsMarketFilterDto
)
