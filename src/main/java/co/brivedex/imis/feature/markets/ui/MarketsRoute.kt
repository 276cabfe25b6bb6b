/*
 * Connects the markets screen to MarketsViewModel. It collects the UI state and the paged markets,
 * sends a location refresh when the permission effect reports it is ready, and forwards navigation
 * effects to the caller. MarketsScreen receives the state, the pages and the view model's event
 * handler.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsUiState
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel

@Composable
fun MarketsRoute(
    onNavigateToMarketDetail: (Int) -> Unit,
    model: MarketsViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED and starts again when it is back.
    val uiState: State<MarketsUiState> = model.state.collectAsStateWithLifecycle()
    val markets = model.markets.collectAsLazyPagingItems()
    // Remembered per view model, so the permission effect gets the same lambda on each
    // recomposition and only sends RefreshLocation when it calls it.
    val onRefresh: () -> Unit = remember(model) {
        { model.onEvent(MarketsUiEvent.RefreshLocation) }
    }
    MarketsLocationPermissionEffect(
        onLocationReady = onRefresh,
    )
    // Each NavigateToMarketDetail effect is passed straight to onNavigateToMarketDetail with its
    // market id.
    CollectUiEffect(
        effect = model.effect,
        onEffect = { effect ->
            when (effect) {
                is MarketsUiEffect.NavigateToMarketDetail -> onNavigateToMarketDetail(effect.marketId)
            }
        },
    )
    val state = uiState.value
    MarketsScreen(
        state = state,
        markets = markets,
        onEvent = model::onEvent,
    )
}
