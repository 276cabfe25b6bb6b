/*
 * Decoded pay-order reply; every field defaults to null, so missing JSON keys still decode.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayOrderResponseDto(
    @SerialName("bank_url") val bankUrl: String? = null,
    val success: Int? = null,
    val message: String? = null,
)
