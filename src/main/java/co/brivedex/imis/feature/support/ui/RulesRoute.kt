/*
 * Collects the rules view model's state and shows it in HtmlContentScreen under the rules title,
 * with the model's load function as the retry action.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.support.presentation.RulesViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/** Connects [RulesViewModel] to the generic HTML-content screen. */
@Composable
fun RulesRoute(
    onNavigateBack: () -> Unit,
    model: RulesViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    // The title comes from resources, so it follows the current locale.
    val title = stringResource(R.string.rules_title)
    HtmlContentScreen(
        title = title,
        state = state,
        onRetry = model::load,
        onNavigateBack = onNavigateBack,
    )
}
