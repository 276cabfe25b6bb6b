/*
 * Wires the addresses screen to its view model: state is collected while the lifecycle allows and
 * rendered, one-shot effects become navigation callbacks or snackbars, and a boolean in the back
 * stack entry's saved state triggers a reload. Another screen sets that flag through
 * requestAddressesRefresh, and the route sends Load and clears it.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.addresses.presentation.AddressesUiEffect
import co.brivedex.imis.feature.addresses.presentation.AddressesUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel
import kotlinx.coroutines.flow.filter

/**
 * The route and requestAddressesRefresh must share this exact key, or refresh requests go unseen.
 */
private const val ADDRESSES_REFRESH_KEY = "addresses_refresh"

@Composable
fun AddressesRoute(
    onNavigateToAddressForm: () -> Unit,
    onNavigateToEditForm: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    belrotroApiKey: String = "",
    navBackStackEntry: NavBackStackEntry? = null,
    viewModel: AddressesViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current

    // Reload when another screen has flagged this entry for refresh, then clear the flag.
    LaunchedEffect(navBackStackEntry) {
        // With no entry passed, refresh requests are never observed.
        val entry = navBackStackEntry ?: return@LaunchedEffect

        entry.savedStateHandle
            .getStateFlow(ADDRESSES_REFRESH_KEY, false)
            .filter { it }
            .collect {
                viewModel.onEvent(AddressesUiEvent.Load)
                // A StateFlow does not re-emit an equal value, so without this reset a second true
                // would not trigger another Load.
                entry.savedStateHandle[ADDRESSES_REFRESH_KEY] = false
            }
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            AddressesUiEffect.NavigateToAddressForm -> {
                onNavigateToAddressForm()
            }

            is AddressesUiEffect.NavigateToEditForm -> {
                onNavigateToEditForm(effect.addressId)
            }

            is AddressesUiEffect.AddressSelected -> {
                // Selection only pops the screen; the chosen address is not passed to the
                // callback.
                onNavigateBack()
            }

            is AddressesUiEffect.ShowError -> {
                // Errors use the long snackbar, while plain messages use the default one.
                snackbar.showLong(effect.message)
            }

            is AddressesUiEffect.ShowMessage -> {
                snackbar.show(effect.message)
            }
        }
    }

    AddressesScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        belrotroApiKey = belrotroApiKey
    )
}

/**
 * Flags the addresses screen on this back stack entry to reload its list.
 */
fun NavBackStackEntry.requestAddressesRefresh() {
    // Takes effect only on the entry that was passed to AddressesRoute as navBackStackEntry.
    savedStateHandle[ADDRESSES_REFRESH_KEY] = true
}
