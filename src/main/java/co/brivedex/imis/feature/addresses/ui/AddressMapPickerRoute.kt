/*
 * Shows a map for picking an address location, starting at the given point, or leaves at once when
 * the Belrotro flag read from composition is off. The view model's state supplies a detected
 * location, which sets the start point when the default coordinates were passed and is given to
 * the screen as a target.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.component.LocalBelrotroEnabled
import co.brivedex.imis.core.ui.component.BelrotroMapPickerScreen
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel

/**
 * These are compared by exact Double equality, so only these exact values count as the default;
 * 35.68921 is treated as a chosen point.
 */
private const val DEFAULT_LAT = 35.6892
private const val DEFAULT_LNG = 51.389

/**
 * Belrotro-based map picker route. When Belrotro is disabled it navigates straight back.
 */
@Composable
fun AddressMapPickerRoute(
    latitude: Double,
    longitude: Double,
    onLocationPicked: (latitude: Double, longitude: Double) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: AddressMapPickerViewModel = hiltViewModel(),
) {
    if (!LocalBelrotroEnabled.current) {
        // Keyed on Unit, so the back navigation runs once while this branch stays in composition,
        // not on every recomposition.
        LaunchedEffect(Unit) { onNavigateBack() }
        return
    }

    val state by viewModel.state.collectAsState()
    // When the given point is the default (Tehran), recenter onto the detected location once it
    // is known; any other point is kept as given.
    val usingDefault = latitude == DEFAULT_LAT && longitude == DEFAULT_LNG
    // Locating starts here only if permission is granted and the defaults were passed, while the
    // locate button calls locateMe in every case.
    AddressLocationPermissionEffect(
        onPermissionResult = { granted -> if (granted && usingDefault) viewModel.locateMe() },
    )
    // A location is used only when both coordinates are set; if only one is set, there is no
    // target.
    val myLocation = if (state.myLocationLat != null && state.myLocationLng != null) {
        Pair(state.myLocationLat!!, state.myLocationLng!!)
    } else {
        null
    }
    // Given the defaults and a detected 35.7/51.4, this passes 35.7/51.4; given 36.0/52.0, it
    // passes 36.0/52.0 whatever is detected.
    val initialLatitude = if (myLocation != null && usingDefault) myLocation.first else latitude
    val initialLongitude = if (myLocation != null && usingDefault) myLocation.second else longitude
    BelrotroMapPickerScreen(
        initialLatitude = initialLatitude,
        initialLongitude = initialLongitude,
        onLocationPicked = onLocationPicked,
        onNavigateBack = onNavigateBack,
        onLocateMeClick = { viewModel.locateMe() },
        myLocationTarget = myLocation,
    )
}
