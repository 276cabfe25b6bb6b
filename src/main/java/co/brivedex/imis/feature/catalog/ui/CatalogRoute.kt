/*
 * Connects the catalog view model to CatalogScreen. It collects state and paged products as
 * Compose values, replays the navigation arguments into the view model as filter events, and turns
 * one-off effects into snackbars or the caller's navigation lambdas. Screen input returns to the
 * view model through viewModel::onEvent.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.catalog.presentation.CatalogUiEffect
import co.brivedex.imis.feature.catalog.presentation.CatalogUiEvent
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel

/**
 * Catalog route: observes state and paginated results, dispatches UI events,
 * and surfaces side effects as snackbars or navigation callbacks.
 */
@Composable
fun CatalogRoute(
    initialCategoryId: Int?,
    initialMarketId: Int?,
    initialBrandId: Int? = null,
    initialQuery: String?,
    query: String? = null,
    onNavigateToProduct: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit = {},
    onNavigateToCart: () -> Unit = {},
    onNavigateToCheckout: () -> Unit = {},
    viewModel: CatalogViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // The paged products are collected separately from state, so the screen receives them as their
    // own lazy-items object alongside the state value.
    val products = viewModel.products.collectAsLazyPagingItems()
    // Captured here because the effect handler resolves string resources outside the composable
    // body.
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Apply initial filters, each dispatched as an individual event.
    LaunchedEffect(initialCategoryId, initialMarketId, initialBrandId, initialQuery) {
        // The effect re-runs only when one of its four keys changes, so ordinary recomposition
        // does not resend filters; null arguments send nothing.
        if (initialCategoryId != null) viewModel.onEvent(CatalogUiEvent.CategorySelected(initialCategoryId))
        if (initialMarketId != null) viewModel.onEvent(CatalogUiEvent.MarketSelected(initialMarketId))
        if (initialBrandId != null) viewModel.onEvent(CatalogUiEvent.BrandSelected(initialBrandId))
        // initialQuery becomes an event, while the separate query parameter goes straight to
        // CatalogScreen as its initialQuery.
        if (initialQuery != null) viewModel.onEvent(CatalogUiEvent.InitialQuerySet(initialQuery))
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is CatalogUiEffect.NavigateToProductDetail -> onNavigateToProduct(effect.productId)
            is CatalogUiEffect.ShowError -> snackbar.showLong(effect.message)
            // Show the login-required message, then navigate to login.
            CatalogUiEffect.NavigateToLogin -> {
                snackbar.show(context.getString(R.string.auth_login_required))
                onNavigateToLogin()
            }
            is CatalogUiEffect.ShowMessage -> {
                // A null or blank message falls back to the resource text, so a message of "  "
                // shows the fallbackResId string instead.
                snackbar.show(
                    effect.message?.takeIf { it.isNotBlank() } ?: context.getString(effect.fallbackResId),
                )
            }
            CatalogUiEffect.NavigateToCart -> onNavigateToCart()
        }
    }

    CatalogScreen(
        onNavigateBack = onNavigateBack,
        onNavigateToCheckout = onNavigateToCheckout,
        state = state,
        products = products,
        onEvent = viewModel::onEvent,
        initialQuery = query,
    )
}
