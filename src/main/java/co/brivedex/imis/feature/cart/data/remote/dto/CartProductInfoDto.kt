package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product part of a validated cart line; every field defaults to null, so absent keys decode.
 */
@Serializable
data class CartProductInfoDto(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("full_price") val fullPrice: CartFullPriceDto? = null,
    @SerialName("existing_number") val existingNumber: Int? = null,
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("count_unit") val countUnit: CartCountUnitDto? = null,
)

/**
 * Unit a product is counted in; an absent name decodes to null.
 */
@Serializable
data class CartCountUnitDto(
    val name: String? = null,
)
