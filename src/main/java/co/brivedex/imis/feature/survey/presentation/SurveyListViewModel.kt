/*
 * Holds the survey list screen's state and turns its events into work. On creation and on each
 * Load event it fetches categories through the use case, folding loading, data or failure into one
 * StateFlow. Taps become navigation effects sent over a buffered channel, so each effect reaches
 * one collector and waits in the buffer while none is collecting.
 */
package co.brivedex.imis.feature.survey.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyListViewModel(
    private val getSurveyCategoriesUseCase: GetSurveyCategoriesUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SurveyListUiState())
    val state: StateFlow<SurveyListUiState> = _state.asStateFlow()

    private val _effect = Channel<SurveyListUiEffect>(Channel.BUFFERED)
    val effect: Flow<SurveyListUiEffect> = _effect.receiveAsFlow()

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing error here hides an old message during a retry, while categories are left
            // alone, so a reload keeps showing the previous list.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getSurveyCategoriesUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        isLoading = false,
                        categories = result.data.toImmutableList()
                    )
                }

                is AppResult.Failure -> _state.update {
                    // Only the loading flag and message change, so categories from an earlier
                    // success stay visible beside the error.
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }

    fun onEvent(event: SurveyListUiEvent) {
        when (event) {
            SurveyListUiEvent.Load -> load()
            is SurveyListUiEvent.SurveyClicked -> viewModelScope.launch {
                _effect.send(SurveyListUiEffect.NavigateToSurveyDetail(event.surveyId))
            }
        }
    }
}
