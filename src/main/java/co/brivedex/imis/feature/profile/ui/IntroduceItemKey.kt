/*
 * Builds a lazy-list item key by passing the index, along with the Referral at that index, to the
 * supplied key function.
 */
package co.brivedex.imis.feature.profile.ui

import co.brivedex.imis.feature.profile.presentation.Referral

@Suppress("UNCHECKED_CAST")
class IntroduceItemKey(
    private val key: (index: Int, item: Referral) -> Any,
    private val items: List<Referral>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
