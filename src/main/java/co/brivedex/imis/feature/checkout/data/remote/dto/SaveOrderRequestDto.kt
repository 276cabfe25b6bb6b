/*
 * Describes the order-saving request body; SerialName annotations map camelCase properties to
 * snake_case JSON keys.
 */
package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must supply addressId, sendingMethod and products; the other fields have defaults, type
 * being 71.
 */
@Serializable
data class SaveOrderRequestDto(
    @SerialName("address_id") val addressId: Int,
    @SerialName("sending_method") val sendingMethod: Int,
    @SerialName("user_description") val userDescription: String? = null,
    @SerialName("delivery_time") val deliveryTime: String? = null,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("market_id") val marketId: Int? = null,
    val type: Int = 71,
    val products: List<OrderProductRequestDto>,
)
