/*
 * Carries one order-list response decoded with kotlinx.serialization: the orders, their
 * pagination, price totals and order counts, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON still decodes.
 */
@Serializable
data class OrderListResponseDto(
    val orders: List<OrderDto>? = null,
    val paginate: OrderPaginationDto? = null,
    @SerialName("total_payable_price") val totalPayablePrice: Long? = null,
    @SerialName("total_discount") val totalDiscount: Long? = null,
    @SerialName("current_orders_count") val currentOrdersCount: Int? = null,
    @SerialName("delivered_orders_count") val deliveredOrdersCount: Int? = null,
)
