package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One gallery image of a market; the server fills [path] or [image] with the URL.
 */
@Serializable
data class MarketImageDto(
    val path: String? = null,
    val image: String? = null,
)
