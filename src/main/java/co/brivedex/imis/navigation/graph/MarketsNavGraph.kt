/*
 * Registers the market screens in a navigation graph, each composing a screen and turning its
 * callbacks into navController calls. Screens that take a market read an Int marketId from their
 * route, and forward moves push new destinations while back callbacks pop the stack.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.markets.ui.MarketCommentsRoute
import co.brivedex.imis.feature.markets.ui.MarketDetailRoute
import co.brivedex.imis.feature.markets.ui.MarketSendCommentRoute
import co.brivedex.imis.feature.markets.ui.MarketsLocationRoute
import co.brivedex.imis.feature.markets.ui.MarketsRoute

/**
 * Only the detail screen receives belrotroApiKey.
 */
fun NavGraphBuilder.marketsGraph(navController: NavController, belrotroApiKey: String) {
    composable(route = "markets") {
        MarketsRoute(onNavigateToMarketDetail = { id -> navController.navigate(AppRoutes.marketDetail(id)) })
    }
    // This route shows the same MarketsRoute with the same detail callback as "markets", so the
    // two differ only by route name.
    composable(route = "special-markets") {
        MarketsRoute(onNavigateToMarketDetail = { id -> navController.navigate(AppRoutes.marketDetail(id)) })
    }
    // IntType makes the {marketId} segment parse as an Int, which getInt then reads; the !!
    // assumes the arguments bundle is present.
    composable(
        route = "market/{marketId}",
        arguments = listOf(navArgument("marketId") { type = NavType.IntType }),
    ) { backStackEntry ->
        MarketDetailRoute(
            marketId = backStackEntry.arguments!!.getInt("marketId"),
            belrotroApiKey = belrotroApiKey,
            onNavigateToProducts = { id -> navController.navigate(AppRoutes.productList(marketId = id)) },
            onNavigateToProductDetail = { id -> navController.navigate(AppRoutes.productDetail(id)) },
            onPriceOverride = { navController.navigate("contact") },
            onNavigateToComments = { id -> navController.navigate(AppRoutes.marketComments(id)) },
            onNavigateBack = { navController.popBackStack() },
            onNavigateToCart = { navController.navigate("cart") },
        )
    }
    // Choosing a market pushes the detail destination on top, so going back from detail returns
    // here.
    composable("markets/location") {
        MarketsLocationRoute(
            onNavigateToMarket = { id -> navController.navigate(AppRoutes.marketDetail(id)) },
            onNavigateBack = { navController.popBackStack() },
        )
    }
    // The id is read once into a local, so the send-comment lambda captures the same id this
    // screen shows.
    composable(
        route = "market/{marketId}/comments",
        arguments = listOf(navArgument("marketId") { type = NavType.IntType }),
    ) { backStackEntry ->
        val marketId = backStackEntry.arguments!!.getInt("marketId")
        MarketCommentsRoute(
            marketId = marketId,
            onNavigateToSendComment = { navController.navigate(AppRoutes.marketSendComment(marketId)) },
            onNavigateBack = { navController.popBackStack() },
        )
    }
    // This screen only offers back, and popBackStack returns to whatever destination pushed it,
    // such as the comments screen.
    composable(
        route = "market/{marketId}/send-comment",
        arguments = listOf(navArgument("marketId") { type = NavType.IntType }),
    ) { backStackEntry ->
        MarketSendCommentRoute(
            marketId = backStackEntry.arguments!!.getInt("marketId"),
            onNavigateBack = { navController.popBackStack() },
        )
    }
}
