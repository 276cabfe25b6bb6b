/*
 * Describes one product line in the cart-details request, giving its id, its count and optional
 * variety attributes.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id and count must be present in the JSON, while variety_attributes may be absent and then
 * decodes to null.
 */
@Serializable
data class PaymentOrderProductDto(
    val id: Int,
    val count: Int,
    @SerialName("variety_attributes")
    val varietyAttributes: PaymentVarietyAttributeDto? = null,
)
