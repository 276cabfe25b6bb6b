package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

/**
 * Supplies the content type for each carousel position.
 */
class MarketCarouselItemContentType(
    private val items: List<MarketMapItem>,
) : (Int) -> Any {
    // Every carousel entry uses the same content type.
    override fun invoke(i: Int): Any {
        // i must be a valid index into items, because the lookup throws for an out-of-range
        // position.
        items[i]
        return "market_card"
    }
}
