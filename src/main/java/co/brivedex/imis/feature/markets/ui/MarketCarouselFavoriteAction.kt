package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

/**
 * Forwards only the market id. The current favorite flag is not passed along.
 */
internal class MarketCarouselFavoriteAction(
    private val onFavoriteToggle: (String) -> Unit,
    private val market: MarketMapItem,
) : () -> Unit {
    override fun invoke() {
        onFavoriteToggle(market.id)
    }
}
