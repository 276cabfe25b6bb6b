/*
 * Decodes market detail; is_favorite stays a raw JsonElement that accepts any JSON type, so
 * callers must interpret it.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class MarketDetailResponseDto(
    val market: MarketDto? = null,
    @SerialName("is_favorite")
    val isFavorite: JsonElement? = null,
)
