package co.brivedex.imis.core.model.product

/**
 * What a product's price area shows, as decided by [resolvePriceDisplay].
 */
sealed class ResolvedPriceDisplay {
    /** Only a numeric price can be put in the cart; labels (override text, link, unavailable) cannot. */
    abstract val canPurchase: Boolean

    /**
     * A text in place of the price. [url] is the external product link of a SetProductLink
     * override, else null.
     */
    data class Label(val text: String, val url: String? = null) : ResolvedPriceDisplay() {
        override val canPurchase: Boolean get() = false
    }

    /**
     * A normal price: [finalPrice] is what is paid, [price] the amount before discount.
     */
    data class Numeric(val finalPrice: Long, val price: Long) : ResolvedPriceDisplay() {
        override val canPurchase: Boolean get() = true
    }
}
