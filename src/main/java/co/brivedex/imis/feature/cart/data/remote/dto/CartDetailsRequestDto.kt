/*
 * Carries the product list and optional checkout choices for a cart-details request, serialized
 * with snake_case JSON keys.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only products is required; unless the Json instance sets encodeDefaults, kotlinx.serialization
 * leaves out fields still at their defaults, such as null options or perPage 500.
 */
@Serializable
data class CartDetailsRequestDto(
    val products: List<CartProductRequestDto>,
    @SerialName("market_id") val marketId: Int? = null,
    @SerialName("address_id") val addressId: Int? = null,
    @SerialName("sending_method") val sendingMethodId: Int? = null,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("per_page") val perPage: Int = 500,
)
