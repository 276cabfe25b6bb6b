/*
 * Builds the app's single navigation host, which starts at "home" unless the caller passes another
 * route. It registers six feature graphs into that host, and each graph extension receives the
 * caller's controller and key string to declare its own destinations.
 */
package co.brivedex.imis.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import co.brivedex.imis.navigation.graph.accountGraph
import co.brivedex.imis.navigation.graph.commerceGraph
import co.brivedex.imis.navigation.graph.contentGraph
import co.brivedex.imis.navigation.graph.homeCatalogGraph
import co.brivedex.imis.navigation.graph.marketsGraph
import co.brivedex.imis.navigation.graph.supportGraph

@Composable
fun ImisNavHost(
    navController: NavHostController,
    belrotroApiKey: String,
    modifier: Modifier = Modifier,
    startDestination: String = "home",
) {
    // startDestination must match a route that one of the graphs below registers, or NavHost fails
    // when it builds its graph.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        // Every graph gets the same controller and Belrotro key.
        homeCatalogGraph(navController, belrotroApiKey)
        commerceGraph(navController, belrotroApiKey)
        accountGraph(navController, belrotroApiKey)
        marketsGraph(navController, belrotroApiKey)
        contentGraph(navController, belrotroApiKey)
        supportGraph(navController, belrotroApiKey)
    }
}
