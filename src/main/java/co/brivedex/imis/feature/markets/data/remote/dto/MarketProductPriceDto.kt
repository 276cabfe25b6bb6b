/*
 * Carries a product's price figures parsed from JSON; finalPrice maps the
 * sale_price_with_tax_and_discount key.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode.
 */
@Serializable
data class MarketProductPriceDto(
    val price: Long? = null,
    @SerialName("sale_price")
    val salePrice: Long? = null,
    @SerialName("sale_price_with_tax_and_discount")
    val finalPrice: Long? = null,
    @SerialName("discount_percent")
    val discountPercent: Int? = null
)
