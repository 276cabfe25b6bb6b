package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single line of an order.
 */
@Serializable
data class OrderItemDto(
    @SerialName("product_id")
    val productId: Int? = null,
    val product: OrderProductDto? = null,
    val count: Int? = null,
    val price: Long? = null,
    @SerialName("discount_amount")
    val discountAmount: Long? = null,
    @SerialName("total_price")
    val totalPrice: Long? = null,
    @SerialName("variety_attributes")
    val varietyAttributes: OrderVarietyDto? = null
)
