/*
 * Holds a decoded cart-details payload that may carry a nested cart object, a top-level item list,
 * the Long money totals and an item count, each defaulting to null when its key is absent.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartDetailsResponseDto(
    val cart: CartDataDto? = null,
    @SerialName("items")
    val flatItems: List<CartItemResponseDto>? = null,
    @SerialName("total_price")
    val flatTotalPrice: Long? = null,
    @SerialName("total_discount")
    val flatTotalDiscount: Long? = null,
    @SerialName("total_tax")
    val flatTotalTax: Long? = null,
    @SerialName("loading_cost")
    val flatLoadingCost: Long? = null,
    @SerialName("delivery_cost")
    val flatDeliveryCost: Long? = null,
    @SerialName("payable")
    val flatPayable: Long? = null,
    @SerialName("total_count")
    val flatTotalCount: Int? = null,
)
