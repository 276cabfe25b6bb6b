/*
 * Serializable search response whose optional parent_group key decodes to a MarketGroupDto, or to
 * null when the key is absent.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupSearchResponseDto(
    @SerialName("parent_group") val parentGroup: MarketGroupDto? = null,
)
