package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

/**
 * Forwards only the market id to onClicked. No other item field reaches the caller.
 */
internal class MarketCarouselClickAction(
    private val onClicked: (String) -> Unit,
    private val market: MarketMapItem,
) : () -> Unit {
    override fun invoke() {
        onClicked(market.id)
    }
}
