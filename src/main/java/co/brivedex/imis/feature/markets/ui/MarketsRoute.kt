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
import kotlinx.coroutines.flow.Flow

@Composable
fun MarketsRoute(
    onNavigateToMarketDetail: (Int) -> Unit,
    model: MarketsViewModel = hiltViewModel(),
) {
    val state: MarketsUiState
    // Collection pauses while the lifecycle is below STARTED and resumes after that.
    val view: State<MarketsUiState> = model.state.collectAsStateWithLifecycle()
    val view2 = model.markets.collectAsLazyPagingItems()
    // Remembered per view model, so the permission effect always receives the same refresh
    // callback.
    val onRefresh: () -> Unit = remember(model) {
        { model.onEvent(MarketsUiEvent.RefreshLocation) }
    }
    MarketsLocationPermissionEffect(
        onLocationReady = onRefresh,
    )
    val view3: Flow<MarketsUiEffect> = model.effect
    // Each NavigateToMarketDetail effect passes its marketId straight to onNavigateToMarketDetail.
    CollectUiEffect(
        effect = view3,
        onEffect = { effect ->
            when (effect) {
                is MarketsUiEffect.NavigateToMarketDetail -> onNavigateToMarketDetail(effect.marketId)
            }
        },
    )
    // Reading the value here makes this composable recompose whenever a new state arrives.
    state = view.value
    MarketsScreen(
        state = state,
        markets = view2,
        onEvent = model::onEvent,
    )
}
