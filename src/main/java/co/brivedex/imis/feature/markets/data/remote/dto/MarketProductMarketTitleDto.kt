/*
 * Wraps the nullable market title nested in a product's JSON.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketProductMarketTitleDto(
    val title: String? = null
)
