@file:JvmName("PriceOverrideKt")

package co.brivedex.imis.core.model.product

/**
 * The exact content text of a [PriceOverrideType.ShowText] override that means
 * "call to contact".
 */
private const val CALL_TO_CONTACT_CONTENT = "تماس بگیرید"

/**
 * Whether the user may purchase this product, as decided by [resolvePriceDisplay].
 *
 * @param priceOverride the product's override, or `null` when absent.
 * @param available the number of units still in stock.
 * @return true if the product can be purchased, false otherwise.
 */
fun allowsPurchase(priceOverride: PriceOverride?, available: Long): Boolean =
    resolvePriceDisplay(priceOverride, 0L, available, unavailableLabel = "", viewProductLabel = "")
        .canPurchase

/**
 * Extracts the external product URL carried by a [PriceOverride], if any.
 *
 * Only [PriceOverrideType.SetProductLink] overrides carry a URL. Other override types
 * (and a blank content) yield `null`.
 *
 * @param priceOverride the product's override, or `null` when absent.
 * @return the non-blank external URL to open, or `null` if there is none.
 */
fun externalProductUrl(priceOverride: PriceOverride?): String? {
    val url = priceOverride
        ?.takeIf { it.type == PriceOverrideType.SetProductLink }
        ?.content
    // Blank link content yields null, so navAction falls back to OpenProduct for such an override.
    return url?.takeIf { it.isNotBlank() }
}

/**
 * Whether this price override is the "call to contact" case — a [PriceOverrideType.ShowText]
 * whose trimmed text is exactly [CALL_TO_CONTACT_CONTENT].
 *
 * @param priceOverride the product's override, or `null` when absent.
 * @return true when this is the call-to-contact case, false otherwise.
 */
fun isCallToContact(priceOverride: PriceOverride?): Boolean =
    priceOverride?.type == PriceOverrideType.ShowText &&
        priceOverride.content.trim() == CALL_TO_CONTACT_CONTENT

/**
 * Derives the navigation cue for a product from its price override.
 *
 * Decision order (call-to-contact takes precedence over an external link):
 *  - "call to contact" override → [PriceOverrideNavAction.OpenContactUs]
 *  - non-blank external URL → [PriceOverrideNavAction.OpenExternalUrl]
 *  - anything else → [PriceOverrideNavAction.OpenProduct]
 *
 * @param priceOverride the product's override, or `null` when absent.
 * @return the navigation cue; defaults to [PriceOverrideNavAction.OpenProduct].
 */
fun navAction(priceOverride: PriceOverride?): PriceOverrideNavAction = when {
    // These cases never overlap: call-to-contact needs ShowText and an external URL needs
    // SetProductLink, so this order decides nothing today.
    isCallToContact(priceOverride) -> PriceOverrideNavAction.OpenContactUs
    else -> externalProductUrl(priceOverride)
        ?.let { PriceOverrideNavAction.OpenExternalUrl(it) }
        ?: PriceOverrideNavAction.OpenProduct
}

/**
 * Resolves what the price cell should display, given an optional override, the
 * purchase [amount], and the stock count [available].
 *
 * Override semantics (see [PriceOverrideType]):
 *  - [PriceOverrideType.ShowText] → the override text replaces the price row.
 *  - [PriceOverrideType.SetProductLink] → a "view product" label carrying the link when
 *    it is not blank.
 *  - [PriceOverrideType.ShowPrice] and [PriceOverrideType.Unknown], or no override, resolve to
 *    a numeric display when [available] is positive, else to a label with [unavailableLabel].
 *
 * @param priceOverride the product's override, or `null` when absent.
 * @param amount the purchase amount to display.
 * @param available the number of units still in stock.
 * @param unavailableLabel the "product is unavailable" text.
 * @param viewProductLabel the "view product" text for the SetProductLink case.
 * @return the resolved display to render; never null.
 */
fun resolvePriceDisplay(
    priceOverride: PriceOverride?,
    amount: Long,
    available: Long,
    unavailableLabel: String,
    viewProductLabel: String,
): ResolvedPriceDisplay {
    // There is no else branch, so a new override type must be handled here for this to compile.
    return when (priceOverride?.type) {
        // The text is shown whatever the stock count, and untrimmed, unlike the comparison in
        // isCallToContact.
        PriceOverrideType.ShowText -> ResolvedPriceDisplay.Label(priceOverride.content)
        // Show a "view product" label instead of the URL text.
        PriceOverrideType.SetProductLink -> ResolvedPriceDisplay.Label(viewProductLabel, priceOverride.content.takeIf { it.isNotBlank() })
        // Unknown types fall back to normal pricing, and zero or negative stock gives the
        // unavailable label. allowsPurchase passes amount 0 and empty labels because it reads only
        // canPurchase.
        PriceOverrideType.ShowPrice, PriceOverrideType.Unknown, null -> if (available > 0L) {
            ResolvedPriceDisplay.Numeric(amount, available)
        } else {
            ResolvedPriceDisplay.Label(unavailableLabel)
        }
    }
}
