/*
 * Carries a product's price figures as decoded from JSON by kotlinx.serialization, one nullable
 * field per key. Every field defaults to null, so a key absent from the payload leaves that field
 * null rather than failing the decode.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each Long field is read through LenientNullableLongSerializer. discountPercent is the only Int
 * and uses the default serializer. Most keys map from snake_case through SerialName, while price
 * and discount match their property names directly.
 */
@Serializable
data class ProductFullPriceDto(


    @Serializable(with = LenientNullableLongSerializer::class)
    val price: Long? = null,
    @SerialName("sale_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val salePrice: Long? = null,
    @SerialName("base_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val basePrice: Long? = null,
    @SerialName("box_price")
    @Serializable(with = LenientNullableLongSerializer::class)
    val boxPrice: Long? = null,
    @SerialName("box_price_with_tax_and_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val boxPriceWithTaxAndDiscount: Long? = null,

    @Serializable(with = LenientNullableLongSerializer::class)
    val discount: Long? = null,
    @SerialName("discount_amount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val discountAmount: Long? = null,
    @SerialName("discount_percent")
    val discountPercent: Int? = null,
    @SerialName("sale_price_with_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val salePriceWithDiscount: Long? = null,
    @SerialName("sale_price_with_tax_and_discount")
    @Serializable(with = LenientNullableLongSerializer::class)
    val salePriceWithTaxAndDiscount: Long? = null,
)
