/*
 * Hosts the app's navigation inside a Material scaffold, with a configurable bottom bar, a
 * snackbar host and a login prompt. MainShell collects the tab list, cart count, login-sheet flag
 * and favorites flag from MainShellViewModel. It reads the current route from the
 * NavHostController back stack and uses it to decide whether to draw the bar and the sheet. Each
 * tab's icon and title come from its type string through iconResId and titleResId, and
 * localizedTitle prefers the tab's own title. The snackbar controller and the flags reach the
 * screens under ImisNavHost through composition locals.
 */
package co.brivedex.imis.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import co.brivedex.imis.core.config.domain.BottomTab
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisCountBadge
import co.brivedex.imis.core.ui.component.LocalFavoritesEnabled
import co.brivedex.imis.core.ui.component.LocalBelrotroEnabled
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.core.ui.snackbar.rememberImisSnackbarController

// Route prefixes that hide the bottom bar.
private val routesWithoutBottomBar = setOf(
    "checkout",
    "payment",
    "product/",
    "order/",
    "market/",
    "survey/",
    "support/chat",
    "support/faqs",
    "about",
    "rules",
    "contact",
)

@Composable
fun MainShell(
    navController: NavHostController,
    belrotroApiKey: String,
    modifier: Modifier = Modifier,
    startRoute: String = "home",
    viewModel: MainShellViewModel = viewModel(),
) {
    val bottomTabs by viewModel.bottomTabs.collectAsState()
    val cartCount by viewModel.cartCount.collectAsState()
    val showLoginSheet by viewModel.showLoginSheet.collectAsState()
    val favoritesEnabled by viewModel.favoritesEnabled.collectAsState()
    // Unlike the four values above, belrotroEnabled is read as a plain property rather than
    // collected as state.
    val belrotroEnabled = viewModel.belrotroEnabled

    val backStackEntry by navController.currentBackStackEntryAsState()
    // Before any back stack entry exists the route is empty, so isOnMainTab stays false unless
    // some tab has an empty route.
    val currentRoute = backStackEntry?.destination?.route.orEmpty()
    val tabRoutes = bottomTabs.map { it.route }.toSet()
    // This checks an exact match on the current route only, while showBottomBar and tab selection
    // also look at parent graphs. A destination nested under a tab graph can therefore show the
    // bar and still count as not on a main tab.
    val isOnMainTab = currentRoute in tabRoutes

    // The bar needs three things: at least one tab, some destination in the current hierarchy
    // whose route is a tab route, and a current route that starts with none of the hiding
    // prefixes. For example, "product/42" nested under a "home" tab graph passes the hierarchy
    // check but is hidden by the "product/" prefix.
    val showBottomBar = tabRoutes.isNotEmpty() &&
        backStackEntry?.destination?.hierarchy?.any { it.route in tabRoutes } == true &&
        routesWithoutBottomBar.none { currentRoute.startsWith(it) }

    // Dismiss a pending login-sheet request once the user is on a main tab or on the login screen.
    LaunchedEffect(currentRoute, showLoginSheet, isOnMainTab) {
        // The effect is keyed on route, flag and tab state, so it re-runs on every navigation. It
        // clears the flag under exactly the conditions in which the sheet below is not drawn,
        // which means a pending request can never survive a return to a tab or the login screen.
        if (showLoginSheet && (isOnMainTab || currentRoute == "auth/login")) {
            viewModel.dismissLoginSheet()
        }
    }

    // Both objects are remembered, so recomposition keeps the same host and its queued snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarController = rememberImisSnackbarController(snackbarHostState)

    Scaffold(
        modifier = modifier.fillMaxSize(),
        // Shell-level snackbar host; keeps clear of the navigation bar while the bottom bar is hidden.
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                modifier = if (!showBottomBar) Modifier.navigationBarsPadding() else Modifier,
            )
        },
        bottomBar = {
            if (showBottomBar && bottomTabs.isNotEmpty()) {
                NavigationBar(containerColor = ImisColors.surfaceWhite) {
                    bottomTabs.forEach { tab ->
                        val selected = backStackEntry?.destination?.hierarchy?.any { it.route == tab.route } == true
                        // Selection also walks the hierarchy, so a tab stays highlighted while the
                        // user is on any destination nested under its route.
                        NavigationBarItem(
                            selected = selected,
                            onClick = {
                                navController.navigate(tab.route) {
                                    // Popping to the graph's start destination with saveState,
                                    // then restoring with restoreState, gives each tab its own
                                    // saved back stack. launchSingleTop stops a repeated tap from
                                    // stacking a second copy of the tab.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            },
                            icon = {
                                if (tab.type == "basket" && cartCount > 0) {
                                    // Only a tab of type "basket" gets a badge, and only while the
                                    // cart count is above zero, so an empty cart shows the plain
                                    // icon.
                                    BadgedBox(badge = { ImisCountBadge(cartCount) }) {
                                        Icon(painterResource(iconResId(tab)), localizedTitle(tab))
                                    }
                                } else {
                                    Icon(painterResource(iconResId(tab)), localizedTitle(tab))
                                }
                            },
                            label = {
                                Text(text = localizedTitle(tab), style = MaterialTheme.typography.labelSmall)
                            },
                            alwaysShowLabel = false,
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = ImisColors.brand,
                                selectedTextColor = ImisColors.brand,
                                unselectedIconColor = ImisColors.onSurfaceVariant,
                                unselectedTextColor = ImisColors.onSurfaceVariant,
                                indicatorColor = ImisColors.surfaceWhite,
                            ),
                        )
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { innerPadding ->
        CompositionLocalProvider(
            // Provide the snackbar controller and the feature flags resolved by the shell to deeper composables.
            LocalImisSnackbar provides snackbarController,
            LocalFavoritesEnabled provides favoritesEnabled,
            LocalBelrotroEnabled provides belrotroEnabled,
        ) {
            // innerPadding covers the status bar (the only content insets given to the Scaffold)
            // and the bottom bar when it is drawn.
            Box(modifier = Modifier.padding(innerPadding)) {
                ImisNavHost(navController, belrotroApiKey, startDestination = startRoute)
            }
        }
    }

    // The sheet is drawn outside the Scaffold, on top of the whole shell.
    if (showLoginSheet && !isOnMainTab && currentRoute != "auth/login") {
        ImisConfirmBottomSheet(
            stringResource(R.string.session_login_required_title),
            stringResource(R.string.auth_login_required),
            stringResource(R.string.profile_login),
            stringResource(R.string.common_close),
            {
                // The flag is cleared before navigating, so the sheet does not reappear while the
                // login screen opens. launchSingleTop keeps repeated confirms from stacking login
                // screens.
                viewModel.dismissLoginSheet()
                navController.navigate("auth/login") {
                    launchSingleTop = true
                }
            },
            viewModel::dismissLoginSheet,
        )
    }
}

/**
 * Maps a tab type to an icon from the app module's resources. Several types share one drawable,
 * and any unrecognised type gets the home icon.
 */
private fun iconResId(tab: BottomTab): Int {
    return when (tab.type) {
        "basket" -> co.brivedex.imis.R.drawable.ic_cart
        "product_category" -> co.brivedex.imis.R.drawable.ic_categories
        "brand" -> co.brivedex.imis.R.drawable.ic_brand
        "markets" -> co.brivedex.imis.R.drawable.ic_markets
        "profile" -> co.brivedex.imis.R.drawable.ic_profile
        "favorites" -> co.brivedex.imis.R.drawable.ic_profile
        "orders" -> co.brivedex.imis.R.drawable.ic_cart
        "wallet" -> co.brivedex.imis.R.drawable.ic_profile
        "support" -> co.brivedex.imis.R.drawable.ic_supp
        "blog" -> co.brivedex.imis.R.drawable.ic_home
        "notifications" -> co.brivedex.imis.R.drawable.ic_profile
        "map" -> co.brivedex.imis.R.drawable.ic_map
        "checkout" -> co.brivedex.imis.R.drawable.ic_cart
        "search" -> co.brivedex.imis.R.drawable.ic_search
        "home" -> co.brivedex.imis.R.drawable.ic_home
        else -> co.brivedex.imis.R.drawable.ic_home
    }
}

@Composable
private fun localizedTitle(tab: BottomTab): String {
    // A non-blank tab title wins. Otherwise a known type gives its string resource, and an unknown
    // type shows the raw type string. For example, title "" with type "wallet" gives the
    // nav_wallet string, while title " " with type "xyz" gives "xyz".
    return tab.title.ifBlank {
        titleResId(tab)?.let { stringResource(it) } ?: tab.type
    }
}

/**
 * Unlike iconResId, this returns null for unknown types, which is what lets localizedTitle fall
 * back to the type string. The strings come from the design system's resources.
 */
private fun titleResId(tab: BottomTab): Int? {
    return when (tab.type) {
        "basket" -> R.string.nav_cart
        "product_category" -> R.string.nav_categories
        "brand" -> R.string.nav_brands
        "markets" -> R.string.nav_markets
        "profile" -> R.string.nav_profile
        "favorites" -> R.string.nav_favorites
        "orders" -> R.string.nav_orders
        "wallet" -> R.string.nav_wallet
        "support" -> R.string.nav_support
        "blog" -> R.string.nav_blog
        "notifications" -> R.string.nav_notifications
        "map" -> R.string.nav_map
        "checkout" -> R.string.nav_checkout
        "search" -> R.string.nav_search
        "home" -> R.string.nav_home
        else -> null
    }
}
