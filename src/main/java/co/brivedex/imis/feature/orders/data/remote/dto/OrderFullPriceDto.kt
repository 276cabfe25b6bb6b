/*
 * Carries an order's price, discount and final sale price as nullable Longs defaulting to null, so
 * absent JSON keys still decode.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderFullPriceDto(
    val price: Long? = null,
    val discount: Long? = null,
    @SerialName("sale_price_with_tax_and_discount")
    val salePriceWithTaxAndDiscount: Long? = null
)
