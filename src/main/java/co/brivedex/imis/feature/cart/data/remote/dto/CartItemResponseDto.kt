/*
 * Decodes one cart line from JSON, nesting product, market and variety attribute objects.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartItemResponseDto(
    @SerialName("product_id") val productId: Int? = null,
    val count: Int? = null,
    val product: CartProductInfoDto? = null,
    val market: CartMarketDto? = null,
    @SerialName("variety_attributes")
    val varietyAttributes: CartVarietyAttributeDto? = null,
)
