/*
 * Draws a survey one question at a time from a SurveyUiState and reports every user action back as
 * a SurveyUiEvent, so the screen keeps no survey state of its own. SurveyScreen only adds a
 * full-size Surface and hands everything to SurveyContent. SurveyContent always shows the top bar,
 * then picks one body: a loader, an error with retry, the current question, or nothing. Answers,
 * Next and Submit go out through onEvent, and what is shown, such as the highlighted option or the
 * field's text, changes only when a new state comes back.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.imisBottomSystemBarPadding
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.presentation.SurveyUiEvent
import co.brivedex.imis.feature.survey.presentation.SurveyUiState

/**
 * Stateless entry point: back navigation goes through its own callback rather than through
 * onEvent, so leaving the screen never reaches the event handler.
 */
@Composable
fun SurveyScreen(
    state: SurveyUiState,
    onEvent: (SurveyUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier.fillMaxSize()) {
        SurveyContent(state, onNavigateBack, onEvent)
    }
}

/**
 * The top bar sits outside the when block below, so the back button stays available while loading,
 * on error and on a blank body.
 */
@Composable
private fun SurveyContent(
    state: SurveyUiState,
    onNavigateBack: () -> Unit,
    onEvent: (SurveyUiEvent) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        ImisTopAppBar(
            title = { Text(stringResource(R.string.survey_title)) },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                }
            }
        )

        // Branch order matters: isLoading wins even when an error or questions are present, and
        // the error view is used only when no questions are loaded. An error set while questions
        // are already present leaves the question view on screen.
        when {
            state.isLoading -> LoadingBox(Modifier.fillMaxSize())
            // Retry asks for a reload of the same survey by passing state.surveyId back in a Load
            // event.
            state.error != null && state.questions.isEmpty() -> ErrorView(
                message = state.error,
                onRetry = { onEvent(SurveyUiEvent.Load(state.surveyId)) },
                modifier = Modifier.fillMaxSize()
            )
            // If questions exist but currentQuestion is null, this branch draws nothing below the
            // bar. The final else, with no loading, no error and no questions, also leaves the
            // body blank.
            state.questions.isNotEmpty() -> {
                val question = state.currentQuestion
                if (question != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .imisBottomSystemBarPadding()
                            .padding(ImisDimens.spacingLg),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingLg)
                    ) {
                        // currentPage is zero-based, hence the +1: with currentPage 0 and
                        // totalQuestions 5 the label shows 1 of 5, both numbers in Persian digits.
                        // The total comes from state.totalQuestions, not from questions.size.
                        Text(
                            stringResource(
                                R.string.survey_question_progress,
                                (state.currentPage + 1).toPersianString(),
                                state.totalQuestions.toPersianString()
                            ),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            question.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            style = MaterialTheme.typography.titleMedium
                        )

                        Spacer(Modifier.height(ImisDimens.spacingSm))

                        // Only a type equal to exactly "dropdown" gets the option list. Any other
                        // value, including an unknown one or one that differs only in case, falls
                        // back to the free-text field.
                        if (question.type == "dropdown") {
                            question.options.forEach { option ->
                                val isSelected = state.currentAnswer == option
                                Surface(
                                    shape = RoundedCornerShape(ImisDimens.spacingSm),
                                    color = if (isSelected) ImisColors.statePrimaryContainer
                                    else ImisColors.surfaceVariant,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .border(
                                            width = ImisDimens.borderThin,
                                            // Unselected options keep an invisible border so the size stays the same
                                            color = if (isSelected) ImisColors.brand
                                            else ImisColors.surfaceOutline.copy(alpha = 0f),
                                            shape = RoundedCornerShape(ImisDimens.spacingSm)
                                        )
                                        .clickable {
                                            // A tap sends the option's own text as the answer. The
                                            // highlight moves only once the returned state carries
                                            // it as currentAnswer, and tapping the option that is
                                            // already selected sends the same answer again.
                                            onEvent(
                                                co.brivedex.imis.feature.survey.presentation.SurveyUiEvent.AnswerSelected(
                                                    question.id,
                                                    option
                                                )
                                            )
                                        }
                                ) {
                                    Text(
                                        option,
                                        modifier = Modifier.padding(
                                            horizontal = ImisDimens.spacingMd,
                                            vertical = ImisDimens.spacing10
                                        ),
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        } else {
                            // Controlled field: its text always comes from state.currentAnswer,
                            // and each edit is sent as AnswerSelected. If the state is not updated
                            // with the new text, typing has no visible effect. A question switched
                            // between types reuses the same currentAnswer.
                            OutlinedTextField(
                                value = state.currentAnswer,
                                onValueChange = { text ->
                                    onEvent(
                                        co.brivedex.imis.feature.survey.presentation.SurveyUiEvent.AnswerSelected(
                                            question.id,
                                            text
                                        )
                                    )
                                },
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = { Text(stringResource(R.string.survey_answer_placeholder)) },
                                minLines = 4
                            )
                        }

                        Spacer(Modifier.height(ImisDimens.spacingSm))

                        // The label and the action are both chosen by isLastQuestion, so the last
                        // page sends Submit and every earlier page sends Next. The button is
                        // enabled only when isAnswerValid is true and isSubmitting is false. While
                        // a submit is in flight it shows loading and stays disabled, which keeps
                        // another Submit or Next from being sent until isSubmitting clears.
                        PrimaryButton(
                            text = stringResource(
                                if (state.isLastQuestion) R.string.survey_submit
                                else R.string.survey_next
                            ),
                            onClick = {
                                if (state.isLastQuestion) onEvent(SurveyUiEvent.Submit)
                                else onEvent(SurveyUiEvent.Next)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = state.isAnswerValid && !state.isSubmitting,
                            loading = state.isSubmitting
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
