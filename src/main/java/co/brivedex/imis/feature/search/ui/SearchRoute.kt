/*
 * Connects the search view model to the search screen. It collects the model's state and paged
 * products, turns one-time navigation effects into the caller's callbacks, and sends user events
 * back to the model through onEvent. Navigation stays with the caller, while the screen only
 * raises events.
 */
package co.brivedex.imis.feature.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.search.presentation.SearchUiEffect
import co.brivedex.imis.feature.search.presentation.SearchViewModel

@Composable
fun SearchRoute(
    onNavigateToProduct: (productId: Int) -> Unit,
    onNavigateToMarket: (marketId: Int) -> Unit,
    onNavigateBack: () -> Unit,
    onPriceOverrideAction: () -> Unit = {},
    model: SearchViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    // Paged products are collected apart from state, so list loading and appending never pass
    // through the state object.
    val products = model.products.collectAsLazyPagingItems()

    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is SearchUiEffect.NavigateToProduct -> onNavigateToProduct(effect.productId)
            is SearchUiEffect.NavigateToMarket -> onNavigateToMarket(effect.marketId)
        }
    }

    SearchScreen(
        state = state,
        products = products,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        onPriceOverrideAction = onPriceOverrideAction,
    )
}
