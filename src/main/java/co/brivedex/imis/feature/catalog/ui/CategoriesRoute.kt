/*
 * Connects the categories screen to its view model by collecting the model's state for rendering
 * and turning its one-off effects into navigation callbacks or a snackbar message. Screen events
 * and category clicks are passed straight to the model.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.catalog.presentation.CategoriesUiEffect
import co.brivedex.imis.feature.catalog.presentation.CategoriesViewModel

@Composable
fun CategoriesRoute(
    onNavigateToSubCategory: (Int) -> Unit,
    onNavigateToProductList: (Int, String) -> Unit,
    onNavigateBack: () -> Unit,
    model: CategoriesViewModel = hiltViewModel(),
) {
    // Recomposes the screen whenever the model's state emits a new value.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Navigation is handed to the caller's callbacks, so this route names no destinations itself.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is CategoriesUiEffect.NavigateToSubCategory ->
                onNavigateToSubCategory(effect.categoryId)
            is CategoriesUiEffect.NavigateToProductList ->
                onNavigateToProductList(effect.categoryId, effect.title)
            // The message is read from resources when the effect arrives.
            CategoriesUiEffect.ShowNoProducts ->
                snackbar.show(context.getString(R.string.categories_no_products))
        }
    }

    CategoriesScreen(
        state = state,
        onEvent = model::onEvent,
        onCategoryClick = model::onCategoryClick,
        onNavigateBack = onNavigateBack,
    )
}
