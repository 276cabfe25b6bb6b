/*
 * Deserializes a save-order response; orders stays null when the field is absent.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSaveOrderResponseDto(
    val orders: List<PaymentSavedOrderDto>? = null,
)
