/*
 * Shows the current product's attributes and description from the shared detail view model,
 * loading the product only when it is missing or different.
 */
package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel

/**
 * Full-screen product-features hub ("ویژگی ها"). Observes the [ProductDetailViewModel] and sends
 * [ProductDetailUiEvent.Load] when the state doesn't hold the requested product yet.
 */
@Composable
fun ProductFeaturesRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    viewModel: ProductDetailViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(productId) {
        // Reads state at the moment the effect starts. For example, if the state holds product 7
        // and productId is 7, no load is sent. If productId is 9, Load(9) is sent.
        if (state.product == null || state.product?.id != productId) {
            viewModel.onEvent(ProductDetailUiEvent.Load(productId))
        }
    }

    // Until the product is present, the screen receives an empty feature list and an empty
    // description instead of null.
    ProductFeaturesScreen(
        features = state.product?.attributes ?: emptyList(),
        cardInformation = state.product?.description ?: "",
        onNavigateBack = onNavigateBack,
    )
}
