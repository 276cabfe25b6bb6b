package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One delivery time slot of a day; absent keys decode to null.
 */
@Serializable
data class TimeSlotDto(
    val from: String? = null,
    val to: String? = null,
    val label: String? = null,
)
