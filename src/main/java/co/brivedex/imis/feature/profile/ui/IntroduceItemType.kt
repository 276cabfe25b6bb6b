package co.brivedex.imis.feature.profile.ui

import co.brivedex.imis.feature.profile.presentation.Referral

/**
 * Returning null puts every referral row in one content type.
 */
@Suppress("UNCHECKED_CAST")
class IntroduceItemType(
    private val items: List<Referral>,
) : (Int) -> Any? {
    // Reads the item but reports no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
