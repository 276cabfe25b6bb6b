/*
 * Connects the address form screen to its view model. It loads the address for the given id. For a
 * new address (null id) it asks for coarse location and requests the device location once granted.
 * It also forwards coordinates that another destination wrote into this back stack entry's saved
 * state. View model state drives AddressFormScreen, whose events go straight back to onEvent,
 * while one-shot effects become the success callback or a long snackbar.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEffect
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel

@Composable
fun AddressFormRoute(
    addressId: Int?,
    navBackStackEntry: NavBackStackEntry,
    onSavedSuccessfully: () -> Unit,
    onNavigateBack: () -> Unit,
    onLocationPicked: (lat: Double, lng: Double) -> Unit = { _, _ -> },
    belrotroApiKey: String = "",
    viewModel: AddressFormViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current

    // Keyed on addressId, so the load reruns only when the id changes, not on every recomposition.
    LaunchedEffect(addressId) {
        viewModel.onEvent(AddressFormUiEvent.Load(addressId))
    }

    // Only a new address (null id) triggers the permission request; editing never asks here.
    if (addressId == null) {
        AddressLocationPermissionEffect(
            onPermissionResult = { granted ->
                if (granted) {
                    viewModel.onEvent(AddressFormUiEvent.UseDeviceLocation)
                }
            }
        )
    }

    // Location result passed back through the saved state handle.
    val pickedLat by navBackStackEntry.savedStateHandle
        .getStateFlow<Double?>("picked_lat", null)
        .collectAsState()
    val pickedLng by navBackStackEntry.savedStateHandle
        .getStateFlow<Double?>("picked_lng", null)
        .collectAsState()

    // Both coordinates must be present before forwarding; the keys are then removed from saved
    // state once consumed.
    LaunchedEffect(pickedLat, pickedLng) {
        if (pickedLat != null && pickedLng != null) {
            // The `!!` is needed because delegated properties cannot be smart-cast; the check
            // above guarantees non-null.
            viewModel.onEvent(AddressFormUiEvent.LocationPicked(pickedLat!!, pickedLng!!))
            navBackStackEntry.savedStateHandle.remove<Double>("picked_lat")
            navBackStackEntry.savedStateHandle.remove<Double>("picked_lng")
        }
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            AddressFormUiEffect.SavedSuccessfully -> onSavedSuccessfully()
            is AddressFormUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    AddressFormScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        onLocationPicked = onLocationPicked,
        belrotroApiKey = belrotroApiKey
    )
}
