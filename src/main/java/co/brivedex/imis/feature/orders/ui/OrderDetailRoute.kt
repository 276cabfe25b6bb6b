/*
 * Links the order detail screen to its view model. It reads state, requests the order, shows
 * errors as snackbars and turns screen callbacks into events or navigation.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEffect
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEvent
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel

@Composable
fun OrderDetailRoute(
    orderId: Int,
    onNavigateToTracking: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: OrderDetailViewModel = hiltViewModel(),
) {
    // This holds a State wrapper, and reading state.value during composition makes this route
    // recompose when it changes.
    val state = viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current

    // Keyed on orderId, so Load runs again only when the id changes, not on every recomposition.
    LaunchedEffect(orderId) {
        viewModel.onEvent(OrderDetailUiEvent.Load(orderId))
    }

    // Each ShowError effect shows its message in a long snackbar.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is OrderDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    OrderDetailScreen(
        state = state.value,
        onRetry = { viewModel.onEvent(OrderDetailUiEvent.Load(orderId)) },
        onNavigateToTracking = { state.value.order?.let { onNavigateToTracking(it.id) } },
        onNavigateBack = onNavigateBack,
    )
}
