/*
 * Registers the content destinations (search, two blog routes, blog post detail, favorites and
 * notifications) on a navigation graph and wires each screen's callbacks to navigation actions.
 * Each callback comes from a private factory that captures the NavController and returns a lambda,
 * so the screens only receive plain functions and never touch the controller. Route strings are
 * mostly built by AppRoutes, but some are written inline. Notification taps go through a mapper
 * that turns a type string and an optional id into a route.
 */
package co.brivedex.imis.navigation.graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.blog.ui.BlogPostDetailRoute
import co.brivedex.imis.feature.blog.ui.BlogRoute
import co.brivedex.imis.feature.favorites.ui.FavoritesRoute
import co.brivedex.imis.feature.notifications.ui.NotificationsRoute
import co.brivedex.imis.feature.search.ui.SearchRoute

fun NavGraphBuilder.contentGraph(
    navController: NavController,
    belrotroApiKey: String
) {
    // The four callbacks are passed by position, so their order has to match SearchRoute's
    // parameter order: product, market, back, then contact.
    composable(route = "search") {
        SearchRoute(
            navigateToProductDetail(navController),
            navigateToMarketFromSearch(navController),
            navigateUpFromSearch(navController),
            navigateToContact(navController),
        )
    }

    composable(route = "blog") {
        BlogRoute(
            onNavigateToPost = navigateToBlogPostFromBlog(navController),
            onNavigateBack = navigateUp(navController),
        )
    }

    // Both query arguments are nullable with a null default, so either can be left out. For
    // example, "blog?title=shoes&categoryId=7" gives titleArg "shoes" and categoryIdArg 7.
    composable(
        route = "blog?title={title}&categoryId={categoryId}",
        arguments = listOf(
            navArgument("title") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("categoryId") { type = NavType.StringType; nullable = true; defaultValue = null },
        )
    ) { backStackEntry ->
        val titleArg = backStackEntry.arguments?.getString("title")
        // categoryId is declared as a string and converted here, so a non-numeric value such as
        // "abc" becomes null instead of failing argument parsing.
        val categoryIdArg = backStackEntry.arguments?.getString("categoryId")?.toIntOrNull()

        BlogRoute(
            onNavigateToPost = navigateToBlogPost(navController),
            onNavigateBack = navigateUp(navController),
            query = titleArg,
            initialCategoryId = categoryIdArg,
        )
    }

    // postId is an IntType argument with no default, so it is required. The !! depends on the
    // arguments bundle being present for this destination.
    composable(
        route = "blog/post/{postId}",
        arguments = listOf(
            navArgument("postId") { type = NavType.IntType },
        )
    ) { backStackEntry ->
        val postId = backStackEntry.arguments!!.getInt("postId")
        BlogPostDetailRoute(
            postId = postId,
            onNavigateBack = navigateUp(navController),
        )
    }

    // Product and contact use favorites-specific factories, but market reuses the generic
    // navigateToMarketDetail.
    composable(route = "favorites") {
        FavoritesRoute(
            onNavigateToProduct = navigateToProductFromFavorites(navController),
            onNavigateToMarket = navigateToMarketDetail(navController),
            onNavigateBack = navigateUpFromFavorites(navController),
            onNavigateToContact = navigateToContactFromFavorites(navController),
        )
    }

    // onNavigate lowercases the notification type before matching. For example, "Product" with id
    // 5 opens productDetail(5), while "product" with a null id does nothing. "survey" without an
    // id falls back to the "survey" route, and unrecognised types are ignored.
    composable(route = "notifications") {
        NotificationsRoute(
            onNavigate = resolveDeepLink(navController),
            onNavigateBack = navigateUpFromNotifications(navController),
        )
    }
}

// ── Search ───────────────────────────────────────────────────────────────────

private fun navigateToProductDetail(
    navController: NavController,
) = { id: Int -> navController.navigate(AppRoutes.productDetail(id)) }

/**
 * Builds the same market-detail navigation as navigateToMarketFromSearch.
 */
private fun navigateToMarketDetail(
    navController: NavController,
) = { id: Int -> navController.navigate(AppRoutes.marketDetail(id)) }

private fun navigateToMarketFromSearch(
    navController: NavController,
) = { id: Int -> navController.navigate(AppRoutes.marketDetail(id)) }

/**
 * The trailing Unit makes the lambda return Unit rather than navigateUp's Boolean, so it fits a
 * no-argument callback that returns Unit.
 */
private fun navigateUpFromSearch(
    navController: NavController,
) = { navController.navigateUp(); Unit }

// ── Blog and contact ─────────────────────────────────────────────────────────

private fun navigateToBlogPost(
    navController: NavController,
) = { postId: Int -> navController.navigate(AppRoutes.blogPost(postId)) }

/**
 * Both blog-post factories navigate to AppRoutes.blogPost. The plain "blog" route uses this one,
 * and the query route uses navigateToBlogPost.
 */
private fun navigateToBlogPostFromBlog(
    navController: NavController,
) = { postId: Int -> navController.navigate(AppRoutes.blogPost(postId)) }

/**
 * "contact" is a literal route string rather than one built by AppRoutes, so it has to match the
 * route of the destination that handles contact.
 */
private fun navigateToContact(
    navController: NavController,
) = { navController.navigate("contact"); Unit }

private fun navigateToContactFromFavorites(
    navController: NavController,
) = { navController.navigate("contact"); Unit }

// ── Shared navigate-up helpers ───────────────────────────────────────────────

private fun navigateUp(
    navController: NavController,
) = { navController.navigateUp(); Unit }

/**
 * Like the other navigate-up helpers, this pops one entry and discards the Boolean result.
 */
private fun navigateUpFromFavorites(
    navController: NavController,
) = { navController.navigateUp(); Unit }

private fun navigateUpFromNotifications(
    navController: NavController,
) = { navController.navigateUp(); Unit }

// ── Favorites and notifications ──────────────────────────────────────────────

private fun navigateToProductFromFavorites(
    navController: NavController,
) = { id: Int -> navController.navigate(AppRoutes.productDetail(id)) }

// Maps a notification's target type and optional item id to a route.
private fun resolveDeepLink(
    navController: NavController,
) = { notificationType: String, itemId: Int? ->
    when (notificationType.lowercase()) {
        "product"          -> itemId?.let { navController.navigate(AppRoutes.productDetail(it)) } ?: Unit
        "product_category" -> navController.navigate("categories")
        "favorite",
        "favorites"        -> navController.navigate("favorites")
        "basket",
        "cart"             -> navController.navigate("cart")
        "order"            -> itemId?.let { navController.navigate(AppRoutes.orderDetail(it)) } ?: Unit
        "orders"           -> navController.navigate("orders")
        "market"           -> itemId?.let { navController.navigate(AppRoutes.marketDetail(it)) } ?: Unit
        "brand",
        "brands"           -> navController.navigate("brands")
        "categories"       -> navController.navigate("categories")
        "blog"             -> itemId?.let { navController.navigate(AppRoutes.blogPost(it)) } ?: Unit
        "survey"           -> itemId?.let { navController.navigate(AppRoutes.surveyDetail(it)) }
            ?: run { navController.navigate("survey") }
        "support"          -> navController.navigate("profile/support")
        "announcements"    -> navController.navigate("notifications")
        "wallet"           -> navController.navigate("profile/wallet")
        "profile"          -> navController.navigate("profile")
        "notifications"    -> navController.navigate("notifications")
        else               -> Unit
    }
}
