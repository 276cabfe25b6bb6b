/*
 * Registers the home, catalog, category and product-detail screens on a Compose navigation graph.
 * Each destination reads its route arguments from the back-stack entry and passes them, along with
 * navigation lambdas, to a screen composable. Those lambdas either push new routes, mostly built
 * with AppRoutes, or pop the back stack. All destinations share the one NavHostController, so
 * every forward move adds an entry and every back callback removes one.
 */
package co.brivedex.imis.navigation.graph

import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.catalog.ui.CatalogRoute
import co.brivedex.imis.feature.catalog.ui.CategoriesRoute
import co.brivedex.imis.feature.home.ui.HomeRoute
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsRoute
import co.brivedex.imis.feature.productdetail.ui.ProductDescriptionRoute
import co.brivedex.imis.feature.productdetail.ui.ProductDetailRoute
import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesRoute
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsRoute
import co.brivedex.imis.feature.productdetail.ui.SendCommentRoute
import co.brivedex.imis.feature.productdetail.ui.SendQuestionRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * گراف Home و Catalog.
 */
fun NavGraphBuilder.homeCatalogGraph(navController: NavHostController, belrotroApiKey: String) {
    // The lambdas are passed by position, and most have the same shape of no arguments, so
    // reordering them still compiles but silently sends a button to the wrong screen; the order
    // must follow HomeRoute's parameter list.
    composable("home") {
        HomeRoute(
            { productId -> navController.navigate(AppRoutes.productDetail(productId)) },
            { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
            { postId -> navController.navigate(AppRoutes.blogPost(postId)) },
            { categoryId, brandId, query, title ->
                navController.navigate(
                    AppRoutes.productList(
                        categoryId = categoryId,
                        brandId = brandId,
                        query = query,
                        title = title,
                    )
                )
            },
            { navController.navigate("markets") },
            { navController.navigate("categories") },
            { navController.navigate("markets/location") },
            { navController.navigate("search") },
            { navController.navigate("brands") },
            { query, categoryId -> navController.navigate(AppRoutes.blogList(query, categoryId)) },
            { navController.navigate("cart") },
            { navController.navigate("notifications") },
            { navController.navigate("orders") },
            { navController.navigate("profile/wallet") },
            { navController.navigate("profile/addresses") },
            { navController.navigate("favorites") },
            { navController.navigate("profile/support") },
            { navController.navigate("profile/edit") },
            { navController.navigate("introduce") },
            { navController.navigate("rules") },
            { navController.navigate("about") },
            { navController.navigate("contact") },
            { navController.navigate("survey") },
            { navController.navigate("auth/login") },
        )
    }
    // Every query parameter is declared nullable with a null default, so a route built with only
    // some of them, such as just categoryId and title, still matches and the rest arrive as null.
    composable(
        "products?categoryId={categoryId}&marketId={marketId}&brandId={brandId}&query={query}&title={title}",
        arguments = listOf(
            navArgument("categoryId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("marketId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("brandId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("query") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("title") { type = NavType.StringType; nullable = true; defaultValue = null },
        )
    ) { backStack ->
        // Numeric ids arrive as strings and are dropped when not parseable
        val categoryId = backStack.arguments?.getString("categoryId")?.toIntOrNull()
        // For example, marketId=12 yields 12, while marketId=abc or an absent marketId yields
        // null, and CatalogRoute then treats that filter as unset.
        val marketId = backStack.arguments?.getString("marketId")?.toIntOrNull()
        val brandId = backStack.arguments?.getString("brandId")?.toIntOrNull()
        val query = backStack.arguments?.getString("query")
        // A title made only of whitespace becomes null, so CatalogRoute sees it as missing; query
        // is passed through unchanged and is not filtered this way.
        val title = backStack.arguments?.getString("title")?.takeIf { !it.isBlank() }
        // The first five positional arguments are the filters, followed by handlers for product
        // click, back, login, cart and contact, in the order CatalogRoute expects.
        CatalogRoute(
            categoryId,
            marketId,
            brandId,
            query,
            title,
            { productId -> navController.navigate(AppRoutes.productDetail(productId)) },
            { navController.popBackStack() },
            { navController.navigate("auth/login") },
            { navController.navigate("cart") },
            { navController.navigate("contact") },
        )
    }
    // This is the top-level category list; choosing a category either opens its subcategory screen
    // or jumps straight to the filtered product list with the category's title.
    composable("categories") {
        CategoriesRoute(
            { categoryId -> navController.navigate(AppRoutes.categoryDetail(categoryId)) },
            { categoryId, title -> navController.navigate(AppRoutes.productList(categoryId = categoryId, title = title)) },
            { navController.popBackStack() },
        )
    }
    // Because the argument is IntType, a non-numeric segment does not match this route.
    composable(
        "categories/{categoryId}",
        arguments = listOf(navArgument("categoryId") { type = NavType.IntType })
    ) {
        // This block never reads categoryId itself and wires the same three callbacks as the
        // top-level list, so each level of drilling pushes another categories entry and back pops
        // one level at a time.
        CategoriesRoute(
            { categoryId -> navController.navigate(AppRoutes.categoryDetail(categoryId)) },
            { categoryId, title -> navController.navigate(AppRoutes.productList(categoryId = categoryId, title = title)) },
            { navController.popBackStack() },
        )
    }
    // A product id that is not an integer fails to match, so the block below only runs with a
    // parsed Int.
    composable(
        "product/{productId}",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Opening a related product navigates to another product route on top of this one, so back
        // returns to the previous product rather than leaving the detail flow.
        ProductDetailRoute(
            productId,
            { navController.navigate("cart") },
            { id -> navController.navigate(AppRoutes.productComments(id)) },
            { id -> navController.navigate(AppRoutes.productFeatures(id)) },
            { id -> navController.navigate(AppRoutes.productQuestions(id)) },
            { id -> navController.navigate(AppRoutes.productDetail(id)) },
            { marketId -> navController.navigate(AppRoutes.marketDetail(marketId)) },
            { navController.navigate("contact") },
            { navController.popBackStack() },
        )
    }
    // Each sub-screen reuses the product route prefix with the same IntType productId, so
    // AppRoutes helpers must build matching paths.
    composable(
        "product/{productId}/comments",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // The send-comment lambda captures productId from this entry, so the new comment targets
        // the same product whose comments are listed.
        ProductCommentsRoute(
            productId,
            { navController.navigate(AppRoutes.productSendComment(productId)) },
            { navController.popBackStack() },
        )
    }
    composable(
        "product/{productId}/description",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Only a back handler is supplied, so this screen cannot navigate onward through this
        // graph.
        ProductDescriptionRoute(productId, { navController.popBackStack() })
    }
    composable(
        "product/{productId}/features",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Same shape as the description destination: the product id plus a single back callback.
        ProductFeaturesRoute(productId, { navController.popBackStack() })
    }
    composable(
        "product/{productId}/questions",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // As with comments, the send-question route is built from this entry's productId.
        ProductQuestionsRoute(
            productId,
            { navController.navigate(AppRoutes.productSendQuestion(productId)) },
            { navController.popBackStack() },
        )
    }
    composable(
        "product/{productId}/send-comment",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Popping after sending returns to whichever entry opened the form, which is the comments
        // list when it was reached through that screen.
        SendCommentRoute(productId, { navController.popBackStack() })
    }
    composable(
        "product/{productId}/send-question",
        arguments = listOf(navArgument("productId") { type = NavType.IntType })
    ) { backStack ->
        val productId = backStack.arguments!!.getInt("productId")
        // Mirrors send-comment, with back as the only exit.
        SendQuestionRoute(productId, { navController.popBackStack() })
    }
}
