/*
 * Shows a full-screen map inside a Scaffold, lets the user move a picked point, and reports that
 * point when the confirm button is pressed. The point lives in two remembered Compose states,
 * pickedLat and pickedLng. They start at the initial coordinates and are overwritten by the host
 * view's onPointChanged listener and by each new myLocationTarget. Only the confirm button reads
 * them, passing them to onLocationPicked. The host view is kept in host so the LaunchedEffect can
 * move the point on the map as well.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Icon content for the optional locate button, with its description taken from a string resource.
 */
@Composable
internal fun myLocationButtonContent() {
    Icon(
        imageVector = Icons.Default.MyLocation,
        contentDescription = stringResource(R.string.map_picker_my_location),
    )
}

/**
 * Icon content for the confirm floating action button.
 */
@Composable
internal fun confirmButtonContent() {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = stringResource(R.string.map_picker_confirm),
    )
}

/**
 * Back arrow from the auto-mirrored set, so it flips direction in right-to-left layouts.
 */
@Composable
internal fun backButtonContent() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

@Composable
internal fun mapTitleContent() {
    Text(text = stringResource(R.string.map_picker_title))
}

/**
 * Full-screen Belrotro map picker.
 *
 * @param myLocationTarget When non-null, moves the picked point to this location.
 * @param onLocateMeClick When provided, shows the my-location button, which runs it.
 */
@Composable
fun BelrotroMapPickerScreen(
    initialLatitude: Double = 35.6892,
    initialLongitude: Double = 51.389,
    onLocationPicked: (Double, Double) -> Unit,
    onNavigateBack: () -> Unit,
    onLocateMeClick: (() -> Unit)? = null,
    myLocationTarget: Pair<Double, Double>? = null,
    modifier: Modifier = Modifier,
) {
    // remember keeps these values across recompositions, so a later change to initialLatitude or
    // initialLongitude does not move the picked point; only the map listener and myLocationTarget
    // do.
    var pickedLat by remember { mutableDoubleStateOf(initialLatitude) }
    var pickedLng by remember { mutableDoubleStateOf(initialLongitude) }
    // Set by the AndroidView factory and update blocks; while it is still null, the effect below
    // changes only the state, not the map.
    var host by remember { mutableStateOf<BelrotroMapPickerHost?>(null) }

    // Keyed on myLocationTarget, so it reruns only when a pair not equal to the previous one
    // arrives; the same coordinates twice in a row do not rerun it, and null leaves the point as
    // it is.
    LaunchedEffect(myLocationTarget) {
        val target = myLocationTarget ?: return@LaunchedEffect
        pickedLat = target.first
        pickedLng = target.second
        // Animated here, unlike the first placement in the factory, which sets the point without
        // animation.
        host?.setPoint(target.first, target.second, animate = true)
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { mapTitleContent() },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        backButtonContent()
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onLocationPicked(pickedLat, pickedLng) },
                containerColor = ImisColors.brand,
                contentColor = ImisColors.surfaceWhite,
            ) {
                confirmButtonContent()
            }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // The factory runs once to build the host; update runs on later recompositions and
            // reassigns host and the listener, so both stay bound to the current state objects.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { ctx ->
                    BelrotroMapPickerHost(ctx).also { view ->
                        host = view
                        view.onPointChanged = { lat, lng ->
                            pickedLat = lat
                            pickedLng = lng
                        }
                        // Matches the starting state, so confirming before any move returns
                        // initialLatitude and initialLongitude unchanged.
                        view.setPoint(initialLatitude, initialLongitude, animate = false)
                    }
                },
                // Re-binds the host state and point listener on update.
                update = { view ->
                    host = view
                    view.onPointChanged = { lat, lng ->
                        pickedLat = lat
                        pickedLng = lng
                    }
                },
            )

            // onLocateMeClick takes no coordinates; the location it finds comes back as
            // myLocationTarget.
            if (onLocateMeClick != null) {
                // Placed at the bottom center with navigation bar padding, plus start and bottom
                // padding from the design dimensions.
                ExtendedFloatingActionButton(
                    onClick = onLocateMeClick,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .padding(
                            start = ImisDimens.spacingLg,
                            bottom = ImisDimens.spacing3xl,
                        ),
                    containerColor = ImisColors.surfaceWhite,
                    contentColor = ImisColors.brand,
                ) {
                    myLocationButtonContent()
                }
            }
        }
    }
}
