/*
 * Carries one related product decoded from JSON: price block, stock count, availability flag and
 * optional price override.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id becomes 0 and any other missing field becomes null; existing_number and
 * is_available use custom lenient serializers rather than the default ones.
 */
@Serializable
data class RelatedProductDto(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    @SerialName("full_price")
    val fullPrice: ProductDetailFullPriceDto? = null,
    @SerialName("existing_number")
    @Serializable(with = LenientNullableIntSerializer::class)
    val existingNumber: Int? = null,
    @SerialName("is_available")
    @Serializable(with = LenientBooleanSerializer::class)
    val isAvailable: Boolean? = null,
    @SerialName("price_override")
    val priceOverride: PriceOverrideDto? = null,

    )
