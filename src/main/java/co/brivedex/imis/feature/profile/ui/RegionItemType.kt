package co.brivedex.imis.feature.profile.ui

import co.brivedex.imis.feature.profile.domain.model.Region

/**
 * Returning null puts every region row in the same content type, so rows can reuse each other's
 * composition.
 */
@Suppress("UNCHECKED_CAST")
class RegionItemType(
    private val items: List<Region>,
) : (Int) -> Any? {
    // Reads the item but reports no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
