/*
 * Holds one market product decoded from JSON, and every property has a default, so keys missing
 * from the payload decode instead of failing.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys full_price and price_override are read through SerialName.
 */
@Serializable
data class MarketProductDto(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("full_price") val fullPrice: MarketProductPriceDto? = null,
    val market: MarketProductMarketTitleDto? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null
)
