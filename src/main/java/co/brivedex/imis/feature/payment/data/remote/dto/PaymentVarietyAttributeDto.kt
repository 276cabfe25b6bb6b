/*
 * Holds one variety attribute as an id and value, both null when absent.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentVarietyAttributeDto(
    val id: Int? = null,
    val value: String? = null,
)
