package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Single order status item.
 */
@Serializable
data class OrderStatusValueDto(
    val id: String? = null,
    val title: String? = null,
)
