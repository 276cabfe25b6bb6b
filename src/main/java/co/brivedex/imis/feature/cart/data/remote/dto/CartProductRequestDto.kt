package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One cart line sent for validation; variety_attributes is left out for the base product.
 */
@Serializable
data class CartProductRequestDto(
    @SerialName("id") val productId: Int,
    val count: Int,
    @SerialName("variety_attributes") val varietyAttributes: CartVarietyAttributeDto? = null,
)
