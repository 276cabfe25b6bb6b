/*
 * Immutable product value with base and final prices as Long, a discount percent, an optional shop
 * title, and a PriceOverride that defaults to null.
 */
package co.brivedex.imis.feature.markets.domain.model

import co.brivedex.imis.core.model.product.PriceOverride

data class MarketProduct(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Int,
    val shopTitle: String?,
    val priceOverride: PriceOverride? = null,
)
