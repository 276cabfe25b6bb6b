/*
 * Holds one product's list price and final price as separate Long values, with a discount percent
 * beside them; nothing here derives one from another.
 */
package co.brivedex.imis.feature.home.domain.model

import co.brivedex.imis.core.model.product.PriceOverride
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Callers may omit the shop, stock count, varieties, bookmark flag and override; varieties default
 * to an empty persistent list, and the stock count defaults to 0.
 */
data class HomeProduct(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Int,
    val shopTitle: String? = null,
    val existingNumber: Int = 0,
    val varietyAttributes: ImmutableList<HomeVariety> = persistentListOf(),
    val isBookmarked: Boolean = false,
    val priceOverride: PriceOverride? = null
)
