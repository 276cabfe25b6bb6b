/*
 * Loads FAQs through the use case when the view model is created and publishes them as a single
 * state flow that the UI observes. UI events trigger a reload, expand or collapse an entry, or
 * clear the error. Every change goes through update on the one mutable flow, so each write copies
 * the latest state and keeps the other fields.
 */
package co.brivedex.imis.feature.support.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.usecase.GetFaqsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FaqsViewModel(
    private val getFaqsUseCase: GetFaqsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(FaqsUiState())
    val state: StateFlow<FaqsUiState> = _state.asStateFlow()

    init {
        // Loading starts on creation, so the screen does not need to send a first Load event.
        onEvent(FaqsUiEvent.Load)
    }

    fun onEvent(event: FaqsUiEvent) {
        when (event) {
            FaqsUiEvent.Load -> loadFaqs()

            is FaqsUiEvent.ToggleFaq -> {
                // Toggling the id that is already expanded collapses it to null, and any other id
                // replaces it, so at most one FAQ is open. For example, with 3 expanded, toggling
                // 3 gives null and toggling 5 gives 5.
                _state.update {
                    it.copy(
                        expandedFaqId = if (it.expandedFaqId == event.id) null else event.id
                    )
                }
            }

            FaqsUiEvent.DismissError -> {
                _state.update { it.copy(error = null) }
            }
        }
    }

    private fun loadFaqs() {
        viewModelScope.launch {
            // Clears an earlier error before the request, so a retry shows no stale message while
            // loading.
            _state.update { it.copy(isLoading = true, error = null) }

            when (val result = getFaqsUseCase()) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            faqs = result.data.toImmutableList(),
                            isLoading = false,
                        )
                    }
                }

                is AppResult.Failure -> {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = result.error.message,
                        )
                    }
                }
            }
        }
    }
}
