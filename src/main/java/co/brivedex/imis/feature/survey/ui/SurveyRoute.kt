/*
 * Wires the survey screen to its view model: state flows down into the screen, user events flow
 * back through one entry point, and one-shot effects become snackbar messages or navigation.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.survey.presentation.SurveyUiEffect
import co.brivedex.imis.feature.survey.presentation.SurveyUiEvent
import co.brivedex.imis.feature.survey.presentation.SurveyUiState
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel

/**
 * Route composable: owns the [SurveyViewModel], loads the survey, and routes one-shot effects
 * ([SurveyUiEffect]) — the success message and errors (via the snackbar) and the
 * [onSubmitted] callback after a successful submit. [SurveyScreen] renders the state.
 */
@Composable
fun SurveyRoute(
    surveyId: Int,
    onSubmitted: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: SurveyViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the state is not read while the
    // screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on surveyId, so Load runs once per id, not on every recomposition, and runs again when
    // the id changes.
    LaunchedEffect(surveyId) { viewModel.onEvent(SurveyUiEvent.Load(surveyId)) }

    CollectUiEffect(effect = viewModel.effect) { effect ->
        when (effect) {
            SurveyUiEffect.SubmitSuccess -> {
                // The success text is resolved from resources here, whereas error text arrives
                // already formed inside the effect.
                snackbar.show(context.getString(R.string.survey_submitted))
                onSubmitted()
            }

            is SurveyUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    // Passing viewModel::onEvent sends every screen action through the same handler that receives
    // Load.
    SurveyScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
