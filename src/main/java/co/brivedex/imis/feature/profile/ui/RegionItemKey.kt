/*
 * Builds a lazy-list item key by passing the index, along with the Region at that index, to the
 * supplied key function.
 */
package co.brivedex.imis.feature.profile.ui

import co.brivedex.imis.feature.profile.domain.model.Region

@Suppress("UNCHECKED_CAST")
class RegionItemKey(
    private val key: (index: Int, item: Region) -> Any,
    private val items: List<Region>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
