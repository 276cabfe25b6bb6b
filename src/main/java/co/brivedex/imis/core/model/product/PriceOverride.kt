package co.brivedex.imis.core.model.product

/**
 * A price override attached to a product. When present, it replaces the default price
 * display and decides whether the product can be purchased (see [allowsPurchase]).
 *
 * Use [from] to turn a nullable type/content pair into a [PriceOverride], or `null` when
 * there is no override.
 */
data class PriceOverride(
    val type: PriceOverrideType,
    val content: String,
) {
    companion object {
        /**
         * Builds a [PriceOverride] from a raw override type and its content.
         *
         * Returns `null` when the trimmed type is empty and the content is blank. An
         * unrecognized `typeValue` is mapped to [PriceOverrideType.Unknown].
         *
         * @param typeValue the raw override-type string, or `null`.
         * @param contentValue the raw override content, or `null`.
         * @return a [PriceOverride], or `null` when there is nothing to override.
         */
        fun from(typeValue: String?, contentValue: String?): PriceOverride? {
            // Only the type is trimmed, so " show_text " still matches; otherwise matching is
            // exact and case-sensitive.
            val rawType = typeValue?.trim().orEmpty()
            // Content is kept untrimmed; isCallToContact trims it only for its own comparison.
            val rawContent = contentValue.orEmpty()
            // Either part alone is enough: an empty type with content "x" gives an Unknown
            // override.
            if (rawType.isEmpty() && rawContent.isBlank()) return null
            val type = when (rawType) {
                "show_price" -> PriceOverrideType.ShowPrice
                "show_text" -> PriceOverrideType.ShowText
                "set_product_link" -> PriceOverrideType.SetProductLink
                else -> PriceOverrideType.Unknown
            }
            return PriceOverride(type, rawContent)
        }
    }
}
