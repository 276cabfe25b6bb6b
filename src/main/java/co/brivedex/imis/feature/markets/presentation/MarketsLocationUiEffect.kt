/*
 * One-off commands for the markets map: open a market, or pan to coordinates, optionally tagged
 * with a market.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketsLocationUiEffect {
    data class NavigateToMarket(val marketId: Int) : MarketsLocationUiEffect
    data class PanMap(val lat: Double, val lng: Double, val marketId: Int? = null) : MarketsLocationUiEffect
}
