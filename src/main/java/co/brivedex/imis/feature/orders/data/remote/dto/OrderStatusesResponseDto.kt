/*
 * Decodes the response's "order_statuses" array; when that key is absent, the list stays null.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusesResponseDto(
    @SerialName("order_statuses")
    val orderStatuses: List<OrderStatusDto>? = null,
)
