package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The per-day opening schedule of a market, Saturday first.
 */
@Serializable
data class MarketTimelineDto(
    val sat: MarketDayScheduleDto? = null,
    val sun: MarketDayScheduleDto? = null,
    val mon: MarketDayScheduleDto? = null,
    val tue: MarketDayScheduleDto? = null,
    val wed: MarketDayScheduleDto? = null,
    val thu: MarketDayScheduleDto? = null,
    val fri: MarketDayScheduleDto? = null,
)
