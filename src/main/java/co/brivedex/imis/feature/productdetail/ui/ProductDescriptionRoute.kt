package co.brivedex.imis.feature.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiEvent
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel

/**
 * Full-screen product description. Observes the [ProductDetailViewModel] and sends
 * [ProductDetailUiEvent.Load] when the state doesn't hold the requested product yet.
 */
@Composable
fun ProductDescriptionRoute(
    productId: Int,
    onNavigateBack: () -> Unit,
    viewModel: ProductDetailViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(productId) {
        // Load is skipped only if the shown product already has this id.
        if (state.product == null || state.product?.id != productId) {
            viewModel.onEvent(ProductDetailUiEvent.Load(productId))
        }
    }

    ProductDescriptionContent(
        description = state.product?.description ?: "",
        onNavigateBack = onNavigateBack,
    )
}
