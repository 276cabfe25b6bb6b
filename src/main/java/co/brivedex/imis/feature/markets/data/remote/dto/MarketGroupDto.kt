/*
 * Serializable recursive group tree: children hold nested groups, and any absent field decodes as
 * null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupDto(
    val id: Int? = null,
    val name: String? = null,
    val children: List<MarketGroupDto>? = null,
)
