/*
 * Binds the favorites view model to the screen: it collects paged bookmarks and state, maps
 * one-off effects to navigation, snackbars or a bookmark reload, and routes screen events back to
 * the model's onEvent.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiEffect
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel

@Composable
fun FavoritesRoute(
    onNavigateToProduct: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit = {},
    onNavigateBack: () -> Unit,
    onNavigateToContact: () -> Unit = {},
    model: FavoritesViewModel = hiltViewModel(),
) {
    // This same paging items object is given to the screen and refreshed by the RefreshBookmarks
    // effect, so a refresh reloads the list that is shown.
    val bookmarks = model.bookmarks.collectAsLazyPagingItems()
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is FavoritesUiEffect.NavigateToProductDetail ->
                onNavigateToProduct(effect.productId)

            is FavoritesUiEffect.NavigateToMarketDetail ->
                onNavigateToMarket(effect.marketId)

            is FavoritesUiEffect.ShowError ->
                snackbar.showLong(effect.message)

            is FavoritesUiEffect.ShowMessage -> {
                // A null or blank message falls back to the resource text; for example, a message
                // of "  " shows the string behind fallbackResId.
                val message = effect.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(effect.fallbackResId)
                snackbar.show(message)
            }

            // Paging's refresh() reloads the bookmark data.
            FavoritesUiEffect.RefreshBookmarks ->
                bookmarks.refresh()
        }
    }

    // onShow receives the contact navigation callback, which defaults to doing nothing.
    FavoritesScreen(
        bookmarks = bookmarks,
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        onShow = onNavigateToContact,
    )
}
