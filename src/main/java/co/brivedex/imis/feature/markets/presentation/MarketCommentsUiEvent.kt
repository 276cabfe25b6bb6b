/*
 * Inputs for the comments screen: Load carries the market id, while LoadMore carries nothing.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketCommentsUiEvent {
    data class Load(val marketId: Int) : MarketCommentsUiEvent
    data object LoadMore : MarketCommentsUiEvent
}
