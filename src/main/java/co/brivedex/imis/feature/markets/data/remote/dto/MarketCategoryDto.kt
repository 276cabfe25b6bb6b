/*
 * Market category whose id and title are nullable and default to null when absent.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketCategoryDto(
    val id: Int? = null,
    val title: String? = null,
)
