package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Filter body for order statuses.
 */
@Serializable
data class OrderStatusFilterDto(
    val checked: Int          = 1,
    val type: String          = "multi",
    val values: List<Int>     = emptyList(),
    val mode: String          = "specific",
)
