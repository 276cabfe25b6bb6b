/*
 * Describes the JSON body of a market product search, with each property mapped to a snake_case
 * key.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * basicFilters has no default, so every caller must supply it.
 */
@Serializable
data class MarketProductsSearchRequestDto(
    @SerialName("per_page") val perPage: Int = 10,
    @SerialName("load_products") val loadProducts: Int = 1,
    @SerialName("basic_filters") val basicFilters: MarketProductsBasicFiltersDto,
)
