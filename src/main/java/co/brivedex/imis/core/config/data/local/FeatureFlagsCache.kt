/*
 * Serializable snapshot of feature flags: fixed boolean fields for named switches, plus a
 * string-keyed map holding any further flags.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagsCache(
    val guestsAreAllowed: Boolean,
    val userLoggedIn: Boolean,
    val userRegistered: Boolean,
    val showSearchBox: Boolean,
    val showDateTime: Boolean,
    val showCartButtonInProducts: Boolean,
    val showProductLinkInsteadBasket: Boolean,
    val values: Map<String, Boolean>,
)
