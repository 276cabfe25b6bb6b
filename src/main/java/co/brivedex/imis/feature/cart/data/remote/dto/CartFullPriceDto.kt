/*
 * Decodes price, discount and the taxed, discounted sale price as nullable Long amounts from JSON.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key leaves its field null; the snake_case key maps to salePriceWithTaxAndDiscount.
 */
@Serializable
data class CartFullPriceDto(
    val price: Long? = null,
    val discount: Long? = null,
    @SerialName("sale_price_with_tax_and_discount")
    val salePriceWithTaxAndDiscount: Long? = null,
)
