/*
 * One-off messages for the market detail screen, split into errors and general notices.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketDetailUiEffect {
    data class ShowError(val message: String) : MarketDetailUiEffect
    data class ShowMessage(val message: String) : MarketDetailUiEffect
}
