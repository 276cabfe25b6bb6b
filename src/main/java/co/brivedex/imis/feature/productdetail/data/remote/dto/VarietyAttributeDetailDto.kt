/*
 * Holds one value of a variety attribute as decoded from a network response by
 * kotlinx.serialization, with its price, stock, availability and image.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so missing keys decode as null; the numeric and
 * boolean fields use the project's lenient serializers rather than the default decoders.
 */
@Serializable
data class VarietyAttributeDetailDto(
    @SerialName("attribute_id") val attributeId: Int? = null,
    val value: String? = null,
    @SerialName("full_price") val fullPrice: ProductDetailFullPriceDto? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,
    @Serializable(with = LenientNullableLongSerializer::class)
    @SerialName("price_with_discount") val priceWithDiscount: Long? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("existing_number") val existingNumber: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_available") val isAvailable: Boolean? = null,
    val image: String? = null,
)
