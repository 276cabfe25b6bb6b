/*
 * Holds the display data for a product card, including list and final prices, discount, stock
 * count and optional box pricing, plus a derived flag for whether extra details exist.
 */
package co.brivedex.imis.core.ui.component

import co.brivedex.imis.core.model.product.PriceOverride

@Suppress("ktlint:standard:max-line-length")
data class ImisProductCardModel(
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Int,
    val shopTitle: String?,
    val existingNumber: Int,
    val unit: String? = null,
    val priceOverride: PriceOverride? = null,
    val briefDescription: String? = null,
    val countInBox: Int? = null,
    val boxPrice: Long = 0L,
    val boxUnit: String? = null,
) {
    /**
     * True if the description has non-blank text, the box count is above zero, or the box price is
     * above zero. For example, "  " with a null count and a box price of 0 gives false.
     */
    val hasExtraDetails: Boolean
        get() =
            (briefDescription?.isNotBlank() == true) ||
                (countInBox?.let { it > 0 } == true) ||
                boxPrice > 0
}
