/*
 * Payment result decoded by kotlinx.serialization; each field defaults to null, so JSON missing
 * any key still decodes.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentResultDto(
    @SerialName("order_id") val orderId: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val amount: Long? = null
)
