/*
 * Lists the effects the comments screen can receive, and the only one is ShowError with its
 * message text.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketCommentsUiEffect {
    data class ShowError(val message: String) : MarketCommentsUiEffect
}
