/*
 * Holds one product's pricing, stock, market and detail data as an immutable value, plus a flag
 * derived from the box and brief-description fields.
 */
package co.brivedex.imis.core.model.product

/**
 * Parameters with defaults may be left out when building a product, and relatedProducts nests
 * further Product values.
 */
data class Product(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val discount: Long,
    val discountPercent: Int,
    val finalPrice: Long,
    val existingNumber: Int,
    val isAvailable: Boolean,
    val unit: String?,
    val marketId: Int?,
    val marketTitle: String?,
    val marketLogoUrl: String?,
    val marketAddress: String? = null,
    val marketProductsCount: Int = 0,
    val marketRating: Float? = null,
    val marketIsOpen: Boolean = true,
    val isBookmarked: Boolean,
    val varietyAttributes: List<ProductVariety>,
    val amazingEndMs: Long?,

    val description: String = "",
    val briefDescription: String? = null,
    val countInBox: Int? = null,
    val boxPrice: Long = 0,
    val boxUnit: String? = null,
    val attributes: List<ProductAttribute> = emptyList(),
    val enableComments: Boolean = true,
    val enableFaqs: Boolean = true,
    val commentsCount: Int = 0,
    val brandTitle: String? = null,
    val tags: List<String> = emptyList(),
    val relatedProducts: List<Product> = emptyList(),
    val priceOverride: PriceOverride? = null
){
    /**
     * Recomputed on every access and declared outside the constructor, so equals, hashCode and
     * copy ignore it.
     */
    val hasListExtraDetails: Boolean

        get() {

            // True when any one of these holds: a non-blank brief description, a positive
            // countInBox, or a positive boxPrice. For example, a null description, countInBox 0
            // and boxPrice 500 give true.
            return !(this.briefDescription.isNullOrBlank() &&
                (this.countInBox == null || this.countInBox <= 0) &&
                (this.boxPrice <= 0L))
        }

}
