/*
 * Registers the account-area screens (login, profile, profile editing, the address list and
 * address form, the wallet and the wallet result) on a navigation graph. Each screen gets plain
 * callbacks, and each callback calls a private NavController extension that names the target route
 * and, where needed, which back stack entries to clear. The API key is passed only to the address
 * list and the address form. When an address is saved, the form asks the entry beneath it to
 * refresh and then pops itself.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.addresses.ui.AddressFormRoute
import co.brivedex.imis.feature.addresses.ui.AddressesRoute
import co.brivedex.imis.feature.addresses.ui.requestAddressesRefresh
import co.brivedex.imis.feature.auth.ui.AuthRoute
import co.brivedex.imis.feature.profile.ui.EditProfileRoute
import co.brivedex.imis.feature.profile.ui.ProfileRoute
import co.brivedex.imis.feature.wallet.ui.WalletResultScreen
import co.brivedex.imis.feature.wallet.ui.WalletRoute

/**
 * Call inside a NavHost builder. The helpers below navigate to these same literal route strings,
 * so renaming a route means changing both places.
 */
fun NavGraphBuilder.accountGraph(
    navController: NavController,
    belrotroApiKey: String,
) {
    // Reaching home from login replaces the login entry, so pressing back on home never returns to
    // the login screen.
    composable(route = "auth/login") { backStackEntry ->
        AuthRoute(
            onNavigateToHome = { navController.navigateToHomeReplacingLogin() },
            onClose = {
                // Leaving login with nothing to go back to lands on home.
                if (!navController.navigateUp()) {
                    navController.navigateToHomeReplacingLogin()
                }
            },
            onTermsClick = { navController.navigateToRulesDestination() },
        )
    }

    composable(route = "profile") { backStackEntry ->
        ProfileRoute(
            onNavigateToLogin = { navController.navigateToLoginInSession() },
            onNavigateToEditProfile = { navController.navigateToEditProfile() },
            onNavigateToAddresses = { navController.navigateToAddresses() },
            onNavigateToWallet = { navController.navigateToWallet() },
            onNavigateToOrders = { navController.navigateToOrders() },
            onNavigateToFavorites = { navController.navigateToFavorites() },
            onNavigateToNotifications = { navController.navigateToNotifications() },
            onNavigateToSupport = { navController.navigateToSupport() },
            onNavigateToAbout = { navController.navigateToAbout() },
            onNavigateToTerms = { navController.navigateToRulesDestination() },
            onNavigateToContact = { navController.navigateToContact() },
            onNavigateToIntroduce = { navController.navigateToIntroduce() },
            onNavigateToBlog = { navController.navigateToBlog() },
            onNavigateToSurvey = { navController.navigateToSurvey() },
        )
    }

    composable(route = "profile/edit") { backStackEntry ->
        EditProfileRoute(
            onNavigateBack = { navController.popBackStack() },
        )
    }

    composable(route = "profile/addresses") { backStackEntry ->
        AddressesRoute(
            onNavigateToAddressForm = { navController.navigateToNewAddress() },
            onNavigateToEditForm = { addressId -> navController.navigateToAddressForm(addressId) },
            onNavigateBack = { navController.popBackStack() },
            belrotroApiKey = belrotroApiKey,
            navBackStackEntry = backStackEntry,
        )
    }

    // The addressId query argument is optional. When it is absent the argument is null, and the
    // form opens with no address.
    composable(
        route = "profile/addresses/form?addressId={addressId}",
        arguments = listOf(
            navArgument("addressId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) { entry ->
        val addressId = entry.arguments?.getString("addressId")?.toIntOrNull()
        AddressFormRoute(
            addressId = addressId,
            navBackStackEntry = entry,
            onSavedSuccessfully = { navController.navigateBackAfterAddressesRefresh() },
            onNavigateBack = { navController.popBackStack() },
            onLocationPicked = { lat, lng ->
                navController.navigateToMapPicker(lat, lng)
            },
            belrotroApiKey = belrotroApiKey,
        )
    }

    composable(route = "profile/wallet") { backStackEntry ->
        WalletRoute(
            onNavigateBack = { navController.popBackStack() },
        )
    }

    // Both arguments arrive as strings. If success is missing, the default "0" reads as a failure.
    composable(
        route = "wallet/result?success={success}&message={message}",
        arguments = listOf(
            navArgument("success") {
                type = NavType.StringType
                nullable = true
                defaultValue = "0"
            },
            navArgument("message") {
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            },
        ),
    ) { entry ->
        val success = entry.arguments?.getString("success") == "1"
        // orEmpty also covers a message explicitly passed as null, so the screen always receives a
        // non-null string.
        val message = entry.arguments?.getString("message").orEmpty()
        WalletResultScreen(
            success = success,
            message = message,
            onNavigateToHome = { navController.navigateToHome() },
            onNavigateToWallet = { navController.navigateToFreshWallet() },
        )
    }
}

private fun NavController.navigateToAddresses() {
    navigate("profile/addresses")
}

private fun NavController.navigateToEditProfile() {
    navigate("profile/edit")
}

private fun NavController.navigateToWallet() {
    navigate("profile/wallet")
}

/** Opens a new wallet screen in place of the existing one. */
private fun NavController.navigateToFreshWallet() {
    navigate("profile/wallet") {
        // The inclusive pop removes the old wallet entry and everything above it, including the
        // result screen. Back then returns to whatever sat below the old wallet.
        popUpTo("profile/wallet") { inclusive = true }
    }
}

private fun NavController.navigateToOrders() {
    navigate("orders")
}

private fun NavController.navigateToFavorites() {
    navigate("favorites")
}

private fun NavController.navigateToAbout() {
    navigate("about")
}

private fun NavController.navigateToNotifications() {
    navigate("notifications")
}

private fun NavController.navigateToSupport() {
    navigate("profile/support")
}

private fun NavController.navigateToRulesDestination() {
    navigate("rules")
}

private fun NavController.navigateToBlog() {
    navigate("blog")
}

private fun NavController.navigateToSurvey() {
    navigate("survey")
}

private fun NavController.navigateToContact() {
    navigate("contact")
}

private fun NavController.navigateToIntroduce() {
    navigate("introduce")
}

private fun NavController.navigateToHome() {
    navigate("home") {
        // The existing home entry and everything above it are removed before a new home is pushed,
        // so the result screen does not stay on the stack.
        popUpTo("home") { inclusive = true }
    }
}

private fun NavController.navigateToHomeReplacingLogin() {
    navigate("home") {
        // This pops login and everything above it. Entries below login, such as profile, stay
        // under the new home.
        popUpTo("auth/login") { inclusive = true }
    }
}

private fun NavController.navigateToLoginInSession() {
    navigate("auth/login") {
        // With inclusive false, home stays and everything above it is cleared. For example, home →
        // profile becomes home → auth/login, so back from login returns to home.
        popUpTo("home") { inclusive = false }
    }
}

private fun NavController.navigateToNewAddress() {
    // Builds the form route with no id, which opens the form for a new address.
    navigate(AppRoutes.addressForm())
}

private fun NavController.navigateToAddressForm(addressId: Int) {
    navigate(AppRoutes.addressForm(addressId))
}

private fun NavController.navigateToMapPicker(latitude: Double?, longitude: Double?) {
    // Null coordinates are passed through to the route builder unchanged.
    navigate(AppRoutes.mapPicker(latitude, longitude))
}

/** Asks the previous screen to reload its addresses, then pops the address form. */
private fun NavController.navigateBackAfterAddressesRefresh() {
    // This must run before the pop, because afterwards previousBackStackEntry points to a
    // different entry. If the form has nothing beneath it, the refresh is skipped and the pop
    // still happens.
    previousBackStackEntry?.requestAddressesRefresh()
    popBackStack()
}
