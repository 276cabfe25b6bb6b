/*
 * Holds one delivery day and its time slots, decoded from JSON.
 */
package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key still decodes.
 */
@Serializable
data class DeliveryDayDto(
    val index: Int? = null,
    val label: String? = null,
    @SerialName("time_slots")
    val timeSlots: List<TimeSlotDto>? = null,
)
