/*
 * Navigation requests carrying the id of the market or product to open.
 */
package co.brivedex.imis.feature.search.presentation

sealed interface SearchUiEffect {
    data class NavigateToMarket(val marketId: Int) : SearchUiEffect
    data class NavigateToProduct(val productId: Int) : SearchUiEffect
}
