/*
 * Describes the request body for fetching cart details, with SerialName mapping each property to a
 * snake_case JSON key.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only products has no default, and perPage defaults to 500 when not given.
 */
@Serializable
data class PaymentCartDetailsRequestDto(
    val products: List<PaymentOrderProductDto>,
    @SerialName("market_id")
    val marketId: Int? = null,
    @SerialName("address_id")
    val addressId: Int? = null,
    @SerialName("discount_code")
    val discountCode: String? = null,
    @SerialName("per_page")
    val perPage: Int = 500,
)
