/*
 * Holds a product's price fields, which kotlinx.serialization maps to snake_case JSON keys through
 * @SerialName. Every field is nullable and defaults to null, so a key missing from the payload
 * decodes to null instead of failing.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Money amounts are Long, and discountPercent alone is Int. No field is derived from another in
 * this class.
 */
@Serializable
data class ProductDetailFullPriceDto(

    @SerialName("sale_price")
    val salePrice: Long? = null,

    @SerialName("base_price")
    val basePrice: Long? = null,

    @SerialName("box_price")
    val boxPrice: Long? = null,

    @SerialName("box_price_with_tax_and_discount")
    val boxPriceWithTaxAndDiscount: Long? = null,

    @SerialName("discount_percent")
    val discountPercent: Int? = null,

    @SerialName("discount_amount")
    val discountAmount: Long? = null,

    @SerialName("sale_price_with_discount")
    val salePriceWithDiscount: Long? = null,

    @SerialName("sale_price_with_tax_and_discount")
    val salePriceWithTaxAndDiscount: Long? = null,

    @SerialName("price")
    val price: Long? = null,

    @SerialName("discount")
    val discount: Long? = null,
)
