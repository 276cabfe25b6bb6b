/*
 * Holds boolean switches from the app configuration: named flags plus a map of further flags by
 * key.
 */
package co.brivedex.imis.core.config.domain

data class FeatureFlags(
    val guestsAreAllowed: Boolean,
    val userLoggedIn: Boolean,
    val userRegistered: Boolean,
    val showSearchBox: Boolean,
    val showDateTime: Boolean,
    val showCartButtonInProducts: Boolean,
    val showProductLinkInsteadBasket: Boolean,
    val values: Map<String, Boolean>
)
