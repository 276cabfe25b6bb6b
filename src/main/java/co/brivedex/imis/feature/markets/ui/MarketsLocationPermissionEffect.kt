/*
 * Checks coarse location permission on entering composition and calls onLocationReady when it is
 * already granted; otherwise, if requestIfMissing is true, it asks the user through a remembered
 * launcher whose callback calls onLocationReady only on grant, so a denial calls nothing.
 */
package co.brivedex.imis.feature.markets.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun MarketsLocationPermissionEffect(
    requestIfMissing: Boolean = true,
    onLocationReady: () -> Unit,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) onLocationReady()
    }

    // Keyed on requestIfMissing, so the check runs again if that flag changes; going from false to
    // true starts a request.
    LaunchedEffect(requestIfMissing) {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            onLocationReady()
        } else if (requestIfMissing) {
            launcher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
