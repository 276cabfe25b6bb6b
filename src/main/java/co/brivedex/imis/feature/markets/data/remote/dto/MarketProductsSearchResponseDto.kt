/*
 * Holds a market product search reply; products stays null when the key is absent.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketProductsSearchResponseDto(
    val products: List<MarketProductDto>? = null,
)
