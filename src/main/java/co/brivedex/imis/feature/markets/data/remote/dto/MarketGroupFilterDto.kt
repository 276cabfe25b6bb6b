/*
 * Serializable group filter: checked and values must be present, while type and mode have
 * defaults.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupFilterDto(
    val checked: Int,
    val type: String = "multi",
    val values: List<Int>,
    val mode: String = "specific",
)
