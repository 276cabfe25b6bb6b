/*
 * Registers the commerce screens (cart, checkout, payment, payment result, order list, order
 * detail and order tracking) on a NavGraphBuilder and turns each screen's callbacks into
 * NavController calls. Data moves from cart to checkout through the cart entry's saved state. It
 * moves from checkout to payment as query arguments and from payment to the order screens as an
 * order id. popUpTo calls trim the back stack so that cart or home sits beneath the later screens.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.cart.ui.CartRoute
import co.brivedex.imis.feature.checkout.ui.CheckoutRoute
import co.brivedex.imis.feature.orders.ui.OrderDetailRoute
import co.brivedex.imis.feature.orders.ui.OrderTrackingRoute
import co.brivedex.imis.feature.orders.ui.OrdersRoute
import co.brivedex.imis.feature.payment.ui.PaymentResultRoute
import co.brivedex.imis.feature.payment.ui.PaymentRoute

fun NavGraphBuilder.commerceGraph(
    navController: NavController,
    belrotroApiKey: String,
) {
    composable("cart") {
        CartRoute(
            { note, payable ->
                // The cart hands its note and payable amount to checkout through its saved state.
                val handle = navController.currentBackStackEntry?.savedStateHandle
                // These writes must happen before navigate, because afterwards
                // currentBackStackEntry is checkout and checkout reads from its previous entry.
                handle?.set("cart_note", note)
                handle?.set("cart_payable", payable)
                navController.navigate("checkout")
            },
            { navController.popBackStack() },
            {
                // Clears everything above the existing home entry but keeps home itself, and
                // launchSingleTop stops a second home copy if home is already on top.
                navController.navigate("home") {
                    popUpTo("home") {
                        inclusive = false
                    }
                    launchSingleTop = true
                }
            },
        )
    }
    composable("checkout") { backStackEntry ->
        val savedState = navController.previousBackStackEntry?.savedStateHandle
        val cartNote = savedState?.get<String>("cart_note") ?: ""
        val cartPayable = savedState?.get<Long>("cart_payable") ?: 0L
        CheckoutRoute(
            { addressId, methodId, deliveryTime, note ->
                navController.navigate(AppRoutes.payment(addressId, methodId, deliveryTime, note)) {
                    // Removes checkout from the stack but keeps cart, so going back from payment
                    // lands on the cart.
                    popUpTo("cart") {
                        inclusive = false
                    }
                }
            },
            { navController.navigate("profile/addresses") },
            { navController.navigate(AppRoutes.addressForm()) },
            { navController.popBackStack() },
            cartNote,
            cartPayable,
            backStackEntry,
        )
    }
    composable(
        "payment?addressId={addressId}&methodId={methodId}&deliveryTime={deliveryTime}&note={note}",
        arguments = listOf(
            navArgument("addressId") {
                // The ids arrive as strings and are parsed to Int below, so the "0" defaults
                // become 0.
                type = NavType.StringType
                nullable = true
                defaultValue = "0"
            },
            navArgument("methodId") {
                type = NavType.StringType
                nullable = true
                defaultValue = "0"
            },
            navArgument("deliveryTime") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("note") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) { backStack ->
        val addressId = backStack.arguments?.getString("addressId")?.toIntOrNull() ?: 0
        val methodId = backStack.arguments?.getString("methodId")?.toIntOrNull() ?: 0
        // Blank text becomes null, so "   " is treated the same as an absent argument.
        val deliveryTime = backStack.arguments?.getString("deliveryTime")?.takeIf { it.isNotBlank() }
        val note = backStack.arguments?.getString("note")?.takeIf { it.isNotBlank() }
        PaymentRoute(
            addressId,
            methodId,
            deliveryTime,
            note,
            { orderId ->
                navController.navigate(AppRoutes.orderDetail(orderId)) {
                    // After payment, everything above home is dropped, so going back from the
                    // order detail returns to home.
                    popUpTo("home") {
                        inclusive = false
                    }
                }
            },
            { navController.popBackStack() },
        )
    }
    composable(
        "payment/result?orderIds={orderIds}&status={status}",
        arguments = listOf(
            navArgument("orderIds") {
                // With the "" default, split yields one empty piece that toIntOrNull drops, giving
                // an empty list, and "12, 15,x" gives [12, 15].
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            },
            navArgument("status") {
                type = NavType.StringType
                nullable = true
                // A result opened without a status is shown as "failed".
                defaultValue = "failed"
            },
        ),
    ) { backStack ->
        val orderIds = backStack.arguments
            ?.getString("orderIds")
            .orEmpty()
            .split(",")
            .mapNotNull { it.trim().toIntOrNull() }
        val status = backStack.arguments?.getString("status").orEmpty()
        PaymentResultRoute(
            orderIds,
            status,
            { orderId ->
                navController.navigate(AppRoutes.orderDetail(orderId)) {
                    popUpTo("home") {
                        inclusive = false
                    }
                }
            },
            {
                navController.navigate("home") {
                    popUpTo("home") {
                        // Inclusive pops home too before the new home is pushed, leaving a single
                        // fresh home entry at that position.
                        inclusive = true
                    }
                }
            },
        )
    }
    composable("orders") {
        OrdersRoute(
            { orderId -> navController.navigate(AppRoutes.orderDetail(orderId)) },
            { orderId -> navController.navigate(AppRoutes.orderTracking(orderId)) },
            { navController.popBackStack() },
        )
    }
    composable(
        "order/{orderId}",
        arguments = listOf(navArgument("orderId") { type = NavType.IntType }),
    ) { backStack ->
        val orderId = backStack.arguments!!.getInt("orderId")
        OrderDetailRoute(
            orderId,
            { id -> navController.navigate(AppRoutes.orderTracking(id)) },
            { navController.popBackStack() },
        )
    }
    composable(
        "order/{orderId}/tracking",
        arguments = listOf(navArgument("orderId") { type = NavType.IntType }),
    ) { backStack ->
        val orderId = backStack.arguments!!.getInt("orderId")
        // belrotroApiKey is passed only to this screen in this graph.
        OrderTrackingRoute(
            orderId,
            belrotroApiKey,
            { id ->
                navController.navigate(AppRoutes.orderDetail(id)) {
                    // launchSingleTop only reuses the detail destination when it is already at the
                    // top of the stack.
                    launchSingleTop = true
                }
            },
            { navController.popBackStack() },
        )
    }
}
