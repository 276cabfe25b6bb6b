package co.brivedex.imis.feature.markets.presentation

/**
 * One-shot navigation from the markets list.
 */
sealed interface MarketsUiEffect {
    data class NavigateToMarketDetail(val marketId: Int) : MarketsUiEffect
}
