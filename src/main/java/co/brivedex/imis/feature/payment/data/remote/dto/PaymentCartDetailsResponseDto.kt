/*
 * Holds the cart from a cart-details response, and a body without a cart key decodes to null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCartDetailsResponseDto(
    val cart: PaymentCartDataDto? = null,
)
