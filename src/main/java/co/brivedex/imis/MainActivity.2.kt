package co.brivedex.imis

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.brivedex.imis.core.designsystem.theme.ImisTheme
import co.brivedex.imis.feature.startup.ui.StartupRoute
import co.brivedex.imis.navigation.MainShell
import co.brivedex.imis.navigation.navigateFromDeepLinkUri

@Composable
internal fun ImisApp(
    title: String,
    onExit: () -> Unit,
    onNavControllerReady: (NavHostController) -> Unit,
    pendingIntent: Intent?
) {
    // rememberSaveable keeps the chosen destination across activity recreation, so a finished
    // startup does not run again.
    var destination by rememberSaveable { mutableStateOf<MainDestination>(MainDestination.Startup) }

    ImisTheme {
        // Forces right-to-left layout for the whole app, regardless of the device locale.
        CompositionLocalProvider(value = LocalLayoutDirection provides LayoutDirection.Rtl) {
            when (destination) {
                MainDestination.Startup -> {
                    StartupRoute(
                        onExit,
                        onNavigateHome = { destination = MainDestination.Home },
                        onNavigateAuthRequired = { destination = MainDestination.AuthRequired },
                    )
                }
                MainDestination.Home -> {
                    // Each branch creates its own controller, so switching destination discards
                    // the previous back stack.
                    val navController = rememberNavController()
                    // Once navController exists:
                    // 1. Hand it to the caller.
                    LaunchedEffect(navController) {
                        onNavControllerReady(navController)
                    }
                    // 2. Navigate to deep link destination if provided.
                    LaunchedEffect(navController, pendingIntent) {
                        pendingIntent?.let { intent ->
                            navController.handleDeepLink(intent)
                            intent.data?.let { uri ->
                                navController.navigateFromDeepLinkUri(uri)
                            }
                        }
                    }
                    MainShell(
                        navController,
                        title,
                    )
                }
                // Same wiring as Home, but MainShell is given the login route.
                MainDestination.AuthRequired -> {
                    val navController = rememberNavController()
                    LaunchedEffect(navController) {
                        onNavControllerReady(navController)
                    }
                    LaunchedEffect(navController, pendingIntent) {
                        pendingIntent?.let { intent ->
                            navController.handleDeepLink(intent)
                            intent.data?.let { uri ->
                                navController.navigateFromDeepLinkUri(uri)
                            }
                        }
                    }
                    MainShell(
                        navController,
                        title,
                        startRoute = "auth/login",
                    )
                }
            }
        }
    }
}
