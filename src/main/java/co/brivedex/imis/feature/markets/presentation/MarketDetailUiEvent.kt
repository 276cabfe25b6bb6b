/*
 * Actions from the market detail screen: load a market by id, toggle its favorite status, and
 * dismiss an error.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketDetailUiEvent {
    data class Load(val marketId: Int) : MarketDetailUiEvent
    data object ToggleFavorite : MarketDetailUiEvent
    data object DismissError : MarketDetailUiEvent
}
