package co.brivedex.imis.core.model.product

/**
 * Navigation cue derived from a [PriceOverride], deciding what a tap on a product
 * should open.
 */
sealed class PriceOverrideNavAction {
    /** Route to the in-app product screen (the default). */
    data object OpenProduct : PriceOverrideNavAction()

    /** Open an external product link. */
    data class OpenExternalUrl(val url: String) : PriceOverrideNavAction()

    /** Route to the contact-us screen (the "call to contact" override case). */
    data object OpenContactUs : PriceOverrideNavAction()
}
