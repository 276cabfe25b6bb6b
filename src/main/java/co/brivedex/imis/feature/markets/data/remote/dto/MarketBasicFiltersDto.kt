/*
 * Search filters whose optional group filter, null by default, uses the JSON key group_id.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketBasicFiltersDto(
    @SerialName("group_id")
    val groupId: MarketGroupFilterDto? = null,
)
