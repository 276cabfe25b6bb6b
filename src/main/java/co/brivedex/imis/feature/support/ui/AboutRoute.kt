/*
 * Shows the About page by passing AboutViewModel's state to the shared HtmlContentScreen, titled
 * with the about string. Retry calls the model's load again, and the caller handles back
 * navigation.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.support.presentation.AboutViewModel

/**
 * The "About" page, showing the HTML content loaded by [AboutViewModel].
 */
@Composable
fun AboutRoute(
    onNavigateBack: () -> Unit,
    model: AboutViewModel = hiltViewModel()
) {
    // Recomposes the screen each time the model emits a new state.
    val state by model.state.collectAsState()
    HtmlContentScreen(
        title = stringResource(R.string.about_title),
        state = state,
        onRetry = model::load,
        onNavigateBack = onNavigateBack
    )
}
