/*
 * Collects the FAQ view model's state and passes it to FaqsScreen, along with the model's event
 * handler and the back callback.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import co.brivedex.imis.feature.support.presentation.FaqsViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/** Connects [FaqsViewModel] to the FAQ screen. */
@Composable
fun FaqsRoute(
    onNavigateBack: () -> Unit,
    model: FaqsViewModel = hiltViewModel(),
) {
    // The route recomposes on each new state the model emits.
    val state by model.state.collectAsState()
    FaqsScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
