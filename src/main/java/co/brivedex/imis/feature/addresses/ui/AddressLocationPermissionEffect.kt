/*
 * Checks coarse location permission when first composed, and again whenever requestIfMissing
 * changes, and reports the outcome through onPermissionResult. If the permission is already
 * granted it reports true at once. Otherwise it either launches the system dialog, whose answer
 * arrives through the launcher callback, or reports false without asking.
 */
package co.brivedex.imis.feature.addresses.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun AddressLocationPermissionEffect(
    requestIfMissing: Boolean = true,
    onPermissionResult: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Registered during composition so the effect below can launch it.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }
    LaunchedEffect(requestIfMissing) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionResult(true)
        } else if (requestIfMissing) {
            launcher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            onPermissionResult(false)
        }
    }
}
