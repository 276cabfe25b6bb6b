/*
 * Connects MarketsLocationViewModel to MarketsLocationScreen: state flows down, UI events go to
 * model.onEvent, and one-shot effects are split between navigating out and a local pan target.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel

@Composable
fun MarketsLocationRoute(
    onNavigateToMarket: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    model: MarketsLocationViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    // Holds the latest PanMap effect across recompositions so the screen can move the map; it is
    // null until the first pan and is never cleared afterward.
    var panTarget by remember { mutableStateOf<MarketsLocationUiEffect.PanMap?>(null) }
    // NavigateToMarket hands its marketId to the caller's navigation.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is MarketsLocationUiEffect.NavigateToMarket -> onNavigateToMarket(effect.marketId)
            is MarketsLocationUiEffect.PanMap -> panTarget = effect
        }
    }
    MarketsLocationScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        panMap = panTarget,
    )
}
