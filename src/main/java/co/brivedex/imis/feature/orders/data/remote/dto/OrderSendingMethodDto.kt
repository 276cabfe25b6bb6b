/*
 * Describes an order's sending method decoded from JSON, where any absent key defaults to null.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The send time window stays as two unparsed strings read from snake_case keys.
 */
@Serializable
data class OrderSendingMethodDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("delivery_day_label") val deliveryDayLabel: String? = null,
    @SerialName("send_time_from") val sendTimeFrom: String? = null,
    @SerialName("send_time_to") val sendTimeTo: String? = null,
)
