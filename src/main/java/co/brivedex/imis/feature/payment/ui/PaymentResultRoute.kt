package co.brivedex.imis.feature.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.payment.presentation.PaymentUiEffect
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel

/**
 * Stateful wrapper for the payment-return route. Asks the view model to
 * verify the payment of the first order id, forwards
 * [PaymentUiEffect.NavigateToOrderDetail] to [onNavigateToOrderDetail] and
 * passes the state and the home navigation to the stateless screen.
 */
@Composable
fun PaymentResultRoute(
    orderIds: List<Int>,
    status: String,
    onNavigateToOrderDetail: (Int) -> Unit,
    onNavigateToHome: () -> Unit,
    viewModel: PaymentViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection: state updates pause while the screen is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    LaunchedEffect(orderIds, status) {
        // Only the first order id is verified, and an empty list sends 0. This runs again only
        // when orderIds or status change, not on every recomposition.
        viewModel.onEvent(PaymentUiEvent.VerifyPayment(orderIds.firstOrNull() ?: 0, status))
    }

    CollectUiEffect(viewModel.effect) { effect ->
        if (effect is PaymentUiEffect.NavigateToOrderDetail) {
            onNavigateToOrderDetail(effect.orderId)
        }
    }

    PaymentResultScreen(
        state,
        onNavigateToHome = onNavigateToHome
    )
}
