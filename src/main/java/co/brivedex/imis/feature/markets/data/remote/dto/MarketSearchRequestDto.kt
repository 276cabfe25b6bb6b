/*
 * Serializable body for a paged market search, mapping snake_case JSON keys to properties.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so an empty instance requests page 1, 20 per page, with every optional
 * filter null.
 */
@Serializable
data class MarketSearchRequestDto(
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 20,
    @SerialName("search_key")
    val searchKey: String? = null,
    @SerialName("sort_by")
    val sortBy: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("calc_distance")
    val calcDistance: Int? = null,
    @SerialName("basic_filters")
    val basicFilters: MarketBasicFiltersDto? = null
)
