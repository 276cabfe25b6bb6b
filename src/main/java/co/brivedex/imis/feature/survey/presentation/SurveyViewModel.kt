/*
 * Drives the survey screen: onEvent routes each event to a direct state update or a coroutine,
 * state carries the current SurveyUiState, and a buffered channel carries one-off effects. Load
 * must come first, since it sets the surveyId and questions that paging and submission read.
 * Answers build up in state until Submit sends them all under the stored surveyId.
 */
package co.brivedex.imis.feature.survey.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyQuestionsUseCase
import co.brivedex.imis.feature.survey.domain.usecase.SubmitSurveyAnswersUseCase

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Presentation layer holding the survey questions and answers.
 */
class SurveyViewModel(
    private val getSurveyQuestionsUseCase: GetSurveyQuestionsUseCase,
    private val submitSurveyAnswersUseCase: SubmitSurveyAnswersUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SurveyUiState())
    val state: StateFlow<SurveyUiState> = _state.asStateFlow()

    /**
     * Exposed through receiveAsFlow, so each effect reaches only one collector, and effects sent
     * with no collector wait in the buffer.
     */
    private val _effect = Channel<SurveyUiEffect>(Channel.BUFFERED)
    val effect: Flow<SurveyUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: SurveyUiEvent) {
        when (event) {
            is SurveyUiEvent.Load -> loadQuestions(event.surveyId)
            is SurveyUiEvent.AnswerSelected -> _state.update {
                // A later answer for the same question id replaces the earlier one.
                it.copy(answers = (it.answers + (event.questionId to event.answer)).toImmutableMap())
            }
            SurveyUiEvent.Next -> _state.update {
                // Stops at the last question: with 3 questions, page 2 stays 2.
                if (it.currentPage < it.totalQuestions - 1) it.copy(currentPage = it.currentPage + 1) else it
            }
            SurveyUiEvent.Submit -> submitAnswers()
            SurveyUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadQuestions(surveyId: Int) {
        viewModelScope.launch {
            // Stores the survey id before the call, so a later submit uses it even if loading
            // fails.
            _state.update { it.copy(isLoading = true, error = null, surveyId = surveyId) }
            when (val result = getSurveyQuestionsUseCase(surveyId)) {
                is AppResult.Success -> _state.update {
                    // Restarts at the first page; answers from an earlier load stay in the map.
                    it.copy(
                        isLoading = false,
                        questions = result.data.toImmutableList(),
                        currentPage = 0,
                    )
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    // A null message reaches the effect as an empty string, while state keeps the
                    // null.
                    _effect.send(SurveyUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    private fun submitAnswers() {
        // Snapshot taken before launching, so the answers and survey id sent are those present
        // when Submit arrived.
        val current = _state.value
        viewModelScope.launch {
            _state.update { it.copy(isSubmitting = true) }
            val answers = current.answers.map { (id, value) -> SurveyAnswer(id, value) }
            when (val result = submitSurveyAnswersUseCase(current.surveyId, answers)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSubmitting = false) }
                    _effect.send(SurveyUiEffect.SubmitSuccess)
                }
                is AppResult.Failure -> {
                    // Unlike a load failure, this leaves state.error unset and reports only
                    // through the effect.
                    _state.update { it.copy(isSubmitting = false) }
                    _effect.send(SurveyUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
