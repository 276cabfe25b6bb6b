/*
 * Connects the product detail screen to its view model. It collects the view model's state, and it
 * requests a load whenever the product id changes. One-shot effects from the view model are turned
 * into snackbar messages or navigation callbacks. The screen gets the view model's event handler
 * and navigation lambdas that are already bound to the current product id.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEffect
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel

@Composable
fun ProductDetailRoute(
    productId: Int,
    onNavigateToCart: () -> Unit,
    onNavigateToComments: (Int) -> Unit,
    onNavigateToFeatures: (Int) -> Unit,
    onNavigateToQuestions: (Int) -> Unit,
    onNavigateToProduct: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit,
    onCallToContact: () -> Unit = {},
    onNavigateBack: () -> Unit,
    viewModel: ProductDetailViewModel = hiltViewModel(),
) {
    // Each new state emitted by the view model recomposes this route and the screen below it.
    val state by viewModel.state.collectAsState()

    // Keyed on productId, so Load runs on the first composition and again only when the id
    // changes. It does not run again on recompositions with the same id.
    LaunchedEffect(productId) {
        viewModel.onEvent(ProductDetailUiEvent.Load(productId))
    }

    // The snackbar host and context are read here during composition, so the effect handler can
    // use them later.
    val snackbar = LocalImisSnackbar.current
    val context = LocalContext.current
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            // Resolves the message text through the context, so it follows the current locale and
            // resources.
            ProductDetailUiEffect.AddedToCart ->
                snackbar.show(context.getString(R.string.product_added_to_cart))

            // The cart effect uses the same callback as the screen's own cart action.
            ProductDetailUiEffect.NavigateToCart -> onNavigateToCart()
            is ProductDetailUiEffect.NavigateToProduct -> onNavigateToProduct(effect.productId)
            is ProductDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    // Comments, features and questions navigation pass this route's productId, not an id chosen on
    // the screen. Retry resends the same Load event as the launched effect.
    ProductDetailScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateToComments = { onNavigateToComments(productId) },
        onNavigateToFeatures = { onNavigateToFeatures(productId) },
        onNavigateToQuestions = { onNavigateToQuestions(productId) },
        onNavigateBack = onNavigateBack,
        onNavigateToCart = onNavigateToCart,
        // Ignore navigation to the product that is already shown.
        onSelectRelated = { id -> if (id != productId) onNavigateToProduct(id) },
        onOpenMarket = onNavigateToMarket,
        onCallToContact = onCallToContact,
        onRetry = { viewModel.onEvent(ProductDetailUiEvent.Load(productId)) },
    )
}
