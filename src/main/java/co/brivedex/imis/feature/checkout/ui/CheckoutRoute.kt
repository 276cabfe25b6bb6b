/*
 * Connects the checkout screen to its view model: state is collected for rendering, startup events
 * are sent once, and one-off effects become navigation callbacks or snackbar messages. A flag in
 * the back stack entry's saved state can trigger a reload, and is reset after each one.
 */
package co.brivedex.imis.feature.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiEffect
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiEvent
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel

import kotlinx.coroutines.flow.filter

/**
 * Saved-state key read on this back stack entry; whoever sets it must use the same string for the
 * reload to fire.
 */
private const val ADDRESSES_REFRESH_KEY = "addresses_refresh"

@Composable
fun CheckoutRoute(
    onNavigateToPayment: (addressId: Int, methodId: Int, deliveryTime: String?, note: String?) -> Unit,
    onNavigateToAddresses: () -> Unit,
    onSelectAddress: () -> Unit = onNavigateToAddresses,
    onNavigateBack: () -> Unit,
    initialNote: String = "",
    initialPayable: Long = 0L,
    navBackStackEntry: NavBackStackEntry? = null,
    viewModel: CheckoutViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val controller = LocalImisSnackbar.current

    // Keyed on Unit, so it runs on entering composition rather than on each recomposition; a zero
    // or negative payable and a blank note are not sent.
    LaunchedEffect(Unit) {
        viewModel.onEvent(CheckoutUiEvent.LoadData)
        if (initialPayable > 0L) viewModel.onEvent(CheckoutUiEvent.SeedPayable(initialPayable))
        if (initialNote.isNotBlank()) viewModel.onEvent(CheckoutUiEvent.NoteChanged(initialNote))
    }

    // Reload data when returning from the addresses screen
    LaunchedEffect(navBackStackEntry) {
        navBackStackEntry?.savedStateHandle
            ?.getStateFlow(ADDRESSES_REFRESH_KEY, false)
            ?.filter { it }
            ?.collect {
                viewModel.onEvent(CheckoutUiEvent.LoadData)
                // Resetting to false stops the same true value from reloading again; the filter
                // drops the false emission this write causes.
                navBackStackEntry.savedStateHandle[ADDRESSES_REFRESH_KEY] = false
            }
    }

    // Navigation arguments are passed in the callback's parameter order; errors use the long
    // snackbar.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is CheckoutUiEffect.NavigateToPayment ->
                onNavigateToPayment(effect.addressId, effect.sendingMethodId, effect.shipDateTime, effect.userNote)
            CheckoutUiEffect.NavigateToAddresses -> onNavigateToAddresses()
            is CheckoutUiEffect.ShowError -> controller.showLong(effect.message)
        }
    }

    CheckoutScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        onSelectAddress = onSelectAddress,
    )
}
