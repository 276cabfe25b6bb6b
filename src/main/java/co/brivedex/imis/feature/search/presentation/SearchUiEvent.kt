/*
 * Search screen inputs: tab index and query changes, a market-load retry, and market or product
 * clicks by id.
 */
package co.brivedex.imis.feature.search.presentation

sealed interface SearchUiEvent {
    data class TabSelected(val index: Int) : SearchUiEvent
    data class QueryChanged(val query: String) : SearchUiEvent
    data object RetryMarkets : SearchUiEvent
    data class MarketClicked(val marketId: Int) : SearchUiEvent
    data class ProductClicked(val productId: Int) : SearchUiEvent
}
