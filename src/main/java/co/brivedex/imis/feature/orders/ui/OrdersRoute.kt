/*
 * Connects the orders screen to its Hilt-provided view model. It collects the UI state with
 * lifecycle awareness and turns the active and previous order flows into paging items. Screen
 * events go back to the view model, and one-off effects are mapped onto the navigation callbacks
 * supplied by the caller.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.orders.presentation.OrdersUiEffect
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel

@Composable
fun OrdersRoute(
    onNavigateToOrderDetail: (Int) -> Unit,
    onNavigateToTracking: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    vm: OrdersViewModel = hiltViewModel(),
) {
    val state by vm.state.collectAsStateWithLifecycle()
    val active = vm.activeOrders.collectAsLazyPagingItems()
    val previous = vm.previousOrders.collectAsLazyPagingItems()

    // Each effect carries an order id, which is passed unchanged to the matching navigation
    // callback.
    CollectUiEffect(vm.effect) { effect ->
        when (effect) {
            is OrdersUiEffect.NavigateToOrderDetail -> onNavigateToOrderDetail(effect.orderId)
            is OrdersUiEffect.NavigateToOrderTracking -> onNavigateToTracking(effect.orderId)
        }
    }

    OrdersScreen(
        state = state,
        activeOrders = active,
        previousOrders = previous,
        onEvent = vm::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
