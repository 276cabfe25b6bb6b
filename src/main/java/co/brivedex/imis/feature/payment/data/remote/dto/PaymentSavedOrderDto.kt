/*
 * Carries one saved order; a missing id decodes as 0, while code and payable decode as null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSavedOrderDto(
    val id: Int = 0,
    val code: String? = null,
    val payable: Long? = null,
)
