/*
 * Request body for saving an order, with fields serialized under snake_case JSON keys.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only addressId, sendingMethod and products must be given; null fields and type 71 are defaults,
 * which the Json encodeDefaults setting decides whether to write.
 */
@Serializable
data class PaymentSaveOrderRequestDto(
    @SerialName("address_id") val addressId: Int,
    @SerialName("sending_method") val sendingMethod: Int,
    @SerialName("user_description") val userDescription: String? = null,
    @SerialName("delivery_time") val deliveryTime: String? = null,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("market_id") val marketId: Int? = null,
    val type: Int = 71,
    val products: List<PaymentOrderProductDto>
)
