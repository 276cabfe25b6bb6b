/*
 * Request body for paying one or more orders, serialized with snake_case keys.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must supply payType and orderIds, while the bank code and deep link default to null and
 * may be omitted.
 */
@Serializable
data class PayOrderRequestDto(
    @SerialName("pay_type") val payType: Int,
    @SerialName("order_ids") val orderIds: List<Int>,
    @SerialName("bank_unique_code") val bankUniqueCode: String? = null,
    @SerialName("deep_link") val deepLink: String? = null,
)
