/*
 * Price fields decoded from JSON: SerialName maps the snake_case keys to camelCase properties, and
 * any absent key leaves its field null.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductFullPriceDto(
    val price: Long? = null,
    val discount: Long? = null,
    @SerialName("discount_percent")
    val discountPercent: Int? = null,
    @SerialName("sale_price_with_tax_and_discount")
    val salePriceWithTaxAndDiscount: Long? = null,
)
