/*
 * Connects StartupViewModel to StartupScreen by collecting its state and turning one-shot side
 * effects into navigation callbacks, URL opening, a settings intent or a toast. The screen is
 * always drawn right-to-left. The caller gets onStartupReady in two ways: just before a navigation
 * callback, or from a separate effect once loading ends with no navigation destination.
 */
package co.brivedex.imis.feature.startup.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.config.domain.StartupDestination
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.startup.presentation.StartupSideEffect
import co.brivedex.imis.feature.startup.presentation.StartupViewModel

@Composable
fun StartupRoute(
    onStartupReady: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateAuthRequired: () -> Unit,
    viewModel: StartupViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    CollectUiEffect(viewModel.sideEffects) { effect ->
        when (effect) {
            StartupSideEffect.NavigateAuthRequired -> {
                onStartupReady()
                onNavigateAuthRequired()
            }

            StartupSideEffect.NavigateHome -> {
                onStartupReady()
                onNavigateHome()
            }

            is StartupSideEffect.OpenUpdateUrl -> {
                uriHandler.openUri(effect.url)
            }

            StartupSideEffect.OpenUnknownSourcesSettings -> {
                // The unknown-sources settings action exists only from API 26, so on older devices
                // this effect does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // NEW_TASK lets the intent start from a context that may not be an Activity.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + context.packageName),
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
            }

            is StartupSideEffect.ShowMessage -> {
                Toast.makeText(context, effect.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    // Signal readiness once loading has finished without a navigation target
    LaunchedEffect(state.isLoading, state.destination, state.errorMessage) {
        // Example: isLoading false with a null destination or a non-navigation one calls
        // onStartupReady. Home or AuthRequired skip it because their side effect already calls it.
        // errorMessage is a key, so a new error reruns this check.
        if (!state.isLoading && state.destination?.isNavigationDestination() != true) {
            onStartupReady()
        }
    }

    // Forces right-to-left layout for the whole screen, whatever the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        StartupScreen(
            state = state,
            onAction = viewModel::onAction,
        )
    }
}

/**
 * Only Home and AuthRequired count as navigation. Every other destination keeps the startup screen
 * shown.
 */
private fun StartupDestination.isNavigationDestination(): Boolean {
    return when (this) {
        StartupDestination.Home -> true
        StartupDestination.AuthRequired -> true
        else -> false
    }
}
