/*
 * Connects the cart screen to its view model: it observes state, renders CartScreen with it, and
 * turns one-shot view-model effects into navigation callbacks or snackbar messages.
 */
package co.brivedex.imis.feature.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.cart.presentation.CartUiEffect
import co.brivedex.imis.feature.cart.presentation.CartViewModel

@Composable
fun CartRoute(
    onNavigateToCheckout: (String, Long) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateHome: () -> Unit,
    viewModel: CartViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen does not take updates
    // while it is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarController = LocalImisSnackbar.current

    // A ShowError with a blank message shows no snackbar at all.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is CartUiEffect.NavigateToCheckout ->
                onNavigateToCheckout(effect.note, effect.payable)
            is CartUiEffect.ShowError ->
                effect.message.takeIf { it.isNotBlank() }?.let { snackbarController.showLong(it) }
            // The offline message is read from string resources through the current context each
            // time this effect arrives.
            CartUiEffect.OfflineCheckoutBlocked ->
                snackbarController.showLong(
                    context.getString(R.string.cart_offline_checkout_blocked)
                )
        }
    }

    // Every UI event from the screen goes straight to viewModel.onEvent.
    CartScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        onNavigateHome = onNavigateHome,
    )
}
