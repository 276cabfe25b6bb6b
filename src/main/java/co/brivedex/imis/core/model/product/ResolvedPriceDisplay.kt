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
     * A normal price: [price] the amount before discount, [finalPrice] what is paid.
     */
    data class Numeric(val price: Long, val finalPrice: Long) : ResolvedPriceDisplay() {
        override val canPurchase: Boolean get() = true
    }
}
