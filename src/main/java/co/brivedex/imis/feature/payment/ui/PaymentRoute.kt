/*
 * Connects PaymentViewModel to PaymentScreen by collecting its state with lifecycle awareness and
 * sending an Init event with the route arguments. It turns the view model's one-off effects into
 * snackbar messages, opened URLs or navigation.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.payment.presentation.PaymentUiEffect
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel

@Composable
fun PaymentRoute(
    addressId: Int,
    methodId: Int,
    deliveryTime: String?,
    note: String?,
    onNavigateToOrderDetail: (id: Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: PaymentViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    val snackbarController = LocalImisSnackbar.current

    // The effect is keyed only on addressId and methodId. A change to deliveryTime or note alone
    // does not send Init again.
    LaunchedEffect(addressId, methodId) {
        viewModel.onEvent(
            PaymentUiEvent.Init(
                addressId = addressId,
                methodId = methodId,
                deliveryTime = deliveryTime,
                note = note,
            )
        )
    }

    // ShowError goes to a long snackbar, OpenPaymentGateway hands the url to the platform URI
    // handler, and NavigateToOrderDetail passes the order id to the caller.
    CollectUiEffect(effect = viewModel.effect) { effect ->
        when (effect) {
            is PaymentUiEffect.ShowError -> snackbarController.showLong(effect.message)

            is PaymentUiEffect.OpenPaymentGateway -> uriHandler.openUri(effect.url)

            is PaymentUiEffect.NavigateToOrderDetail -> onNavigateToOrderDetail(effect.orderId)
        }
    }

    PaymentScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
