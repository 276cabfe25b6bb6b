/*
 * Single activity that forces the fa locale, holds the splash screen until startup releases it,
 * and shows a right-to-left Compose UI. That UI moves from a startup screen to either the home
 * shell or the login shell. The navigation controller built inside composition is handed back to
 * the activity, so that deep-link intents arriving later through onNewIntent reach it. The launch
 * intent's link is followed once, inside the composition.
 */
package co.brivedex.imis

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.brivedex.imis.core.designsystem.theme.ImisTheme
import co.brivedex.imis.feature.startup.ui.StartupRoute
import co.brivedex.imis.navigation.MainShell
import co.brivedex.imis.navigation.navigateFromDeepLinkUri
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Single hosting Activity.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Must be assigned before setContent's composition reads it, because reading a lateinit
     * property while it is unset throws UninitializedPropertyAccessException.
     */
    lateinit var belrotroApiKey: String

    public override fun attachBaseContext(newBase: Context) {
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)

        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))

        // Same fa override as in the application, applied again because the activity has its own
        // base context.
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen stays only on a fresh launch, until the app content releases it
        var keepSplashScreen = savedInstanceState == null
        // installSplashScreen is called before super.onCreate, as the splash screen API requires.
        val splashScreen = installSplashScreen()
        // The condition is checked before each frame, and it turns false only through the lambda
        // given to ImisApp as onExit.
        splashScreen.setKeepOnScreenCondition { keepSplashScreen }
        super.onCreate(savedInstanceState)

        // Edge-to-edge system bars, with the default transparent status bar and scrimmed
        // navigation bar styles
        enableEdgeToEdge()

        setContent {
            ImisApp(
                belrotroApiKey,
                { keepSplashScreen = false },
                remember(this@MainActivity) { { controller: NavHostController -> navController = controller } },
                intent
            )
        }
    }

    /**
     * Stays null until Home or AuthRequired has composed, and while it is null onNewIntent does no
     * navigation.
     */
    private var navController: NavHostController? = null

    public override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // setIntent makes intent return this new intent from now on.
        setIntent(intent)
        val navController = this.navController
        if (navController != null) {
            // Links matching the graph's deep links are handled first, and then the URI is also
            // passed to navigateFromDeepLinkUri.
            navController.handleDeepLink(intent)
            intent.data?.let { navController.navigateFromDeepLinkUri(it) }
        }
    }

}

@Composable
internal fun ImisApp(
    title: String,
    onExit: () -> Unit,
    onNavControllerReady: (NavHostController) -> Unit,
    pendingIntent: Intent?
) {
    // rememberSaveable keeps the current screen across recreation, so a turned phone does not drop
    // back to Startup.
    var destination by rememberSaveable { mutableStateOf<MainDestination>(MainDestination.Startup) }
    // Saved the same way: a recreated activity (a turned phone) gets its launch intent back, and
    // its link is not followed a second time.
    var linkFollowed by rememberSaveable { mutableStateOf(false) }

    ImisTheme {
        // Forces right-to-left layout for the whole UI, whatever layout direction the device uses.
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
                    // Each branch creates its own controller, so moving between Home and
                    // AuthRequired starts a fresh back stack.
                    val navController = rememberNavController()
                    // Once navController exists:
                    // 1. Hand it to the caller.
                    LaunchedEffect(navController) {
                        onNavControllerReady(navController)
                    }
                    // 2. Navigate to deep link destination if provided, once.
                    LaunchedEffect(navController, pendingIntent) {
                        pendingIntent?.takeIf { !linkFollowed }?.let { intent ->
                            navController.handleDeepLink(intent)
                            intent.data?.let { uri ->
                                navController.navigateFromDeepLinkUri(uri)
                            }
                        }
                        // Set after the first run even when there is no intent, so any later run
                        // of this effect skips navigation.
                        linkFollowed = true
                    }
                    MainShell(
                        navController,
                        title,
                    )
                }
                MainDestination.AuthRequired -> {
                    val navController = rememberNavController()
                    LaunchedEffect(navController) {
                        onNavControllerReady(navController)
                    }
                    // Same one-time link handling as Home, and because linkFollowed is shared, a
                    // link already followed under Home is not followed again here.
                    LaunchedEffect(navController, pendingIntent) {
                        pendingIntent?.takeIf { !linkFollowed }?.let { intent ->
                            navController.handleDeepLink(intent)
                            intent.data?.let { uri ->
                                navController.navigateFromDeepLinkUri(uri)
                            }
                        }
                        linkFollowed = true
                    }
                    // This shell opens on auth/login, while Home uses MainShell's default start
                    // route.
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
