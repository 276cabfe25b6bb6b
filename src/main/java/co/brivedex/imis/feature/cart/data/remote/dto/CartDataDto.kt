/*
 * Holds a cart summary decoded with kotlinx.serialization, with snake_case JSON keys mapped to
 * Kotlin properties by SerialName.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a key absent from the JSON decodes to null
 * instead of failing.
 */
@Serializable
data class CartDataDto(
    val items: List<CartItemResponseDto>? = null,

    @SerialName("total_price")
    val totalPrice: Long? = null,

    @SerialName("total_discount")
    val totalDiscount: Long? = null,

    @SerialName("total_tax")
    val totalTax: Long? = null,

    @SerialName("loading_cost")
    val loadingCost: Long? = null,

    @SerialName("delivery_cost")
    val deliveryCost: Long? = null,

    val payable: Long? = null,

    @SerialName("total_count")
    val totalCount: Int? = null,
)
