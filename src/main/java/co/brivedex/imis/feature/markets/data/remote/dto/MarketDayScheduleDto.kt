/*
 * Decodes a market day's morning, noon and night time ranges; any missing period stays null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketDayScheduleDto(
    val morning: MarketTimeRangeDto? = null,
    val noon: MarketTimeRangeDto? = null,
    val night: MarketTimeRangeDto? = null,
)
