/*
 * Adapts a per-market content-type function to the index-based form that lazy lists ask for.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketListItemContentType(
    private val contentType: (MarketMapItem) -> Any,
    private val items: List<MarketMapItem>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = contentType(items[i])
}
