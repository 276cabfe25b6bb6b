package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One opening range of a day, as "HH:mm" strings; either end may be missing or blank.
 */
@Serializable
data class MarketTimeRangeDto(
    val from: String? = null,
    val to: String? = null,
)
