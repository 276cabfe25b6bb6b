/*
 * Turns a per-market key function into an index-based key lookup for a lazy list.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketListItemKey(
    private val key: (MarketMapItem) -> Any,
    private val items: List<MarketMapItem>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
