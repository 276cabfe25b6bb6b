package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Order status object.
 */
@Serializable
data class OrderStatusDto(
    val id: Int    = 0,
    val title: String? = null,
    val color: String? = null,
)
