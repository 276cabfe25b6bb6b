/*
 * Decoded cart totals for payment; each field is nullable with a null default, so absent JSON keys
 * still decode.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCartDataDto(
    @SerialName("total_price") val totalPrice: Long? = null,
    @SerialName("total_discount") val totalDiscount: Long? = null,
    @SerialName("total_tax") val totalTax: Long? = null,
    @SerialName("loading_cost") val loadingCost: Long? = null,
    val payable: Long? = null,
    @SerialName("total_count") val totalCount: Int? = null,
)
