/*
 * Wires a Hilt-provided survey list view model to its screen. State flows down, user events go
 * back through onEvent, and one-off effects become caller-supplied navigation callbacks.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.survey.presentation.SurveyListUiEffect
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel

/**
 * Wires [SurveyListViewModel] to [SurveyListScreen], collecting UI effects
 * (here, navigating into a survey).
 */
@Composable
fun SurveyListRoute(
    onNavigateToSurveyDetail: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: SurveyListViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops updates while the screen is not at least started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Each new effect type needs its own branch here, or it triggers no navigation.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is SurveyListUiEffect.NavigateToSurveyDetail -> onNavigateToSurveyDetail(effect.surveyId)
        }
    }

    SurveyListScreen(
        state = uiState,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
