package co.brivedex.imis.feature.home.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Requests `POST_NOTIFICATIONS` when the home screen enters composition.
 *
 * Behavior:
 *   - Below Android 13 (API 33): no-op.
 *   - Android 13+:
 *       - If already granted → no-op.
 *       - Else request via `RequestPermission`.
 *
 * `LaunchedEffect(Unit)` runs only on first composition. The result callback
 * does nothing, so a denied prompt is not repeated.
 */
@Composable
fun HomeNotificationPermissionEffect() {
    // SDK_INT is fixed at runtime, so this early return keeps the remember calls below in a stable
    // order across recompositions.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val context = LocalContext.current
    // Registered during composition. Launch is only called later, from the effect.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = ::onPermissionResult,
    )
    LaunchedEffect(Unit) {
        // Checked when the effect runs, so an existing grant skips the prompt.
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

/** Result callback for the permission request; the result is not acted on. */
private fun onPermissionResult(granted: Boolean) { }
