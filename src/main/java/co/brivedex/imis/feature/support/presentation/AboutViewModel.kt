/*
 * Loads the about-page HTML from the support repository into a state flow that the screen
 * observes. Loading starts as soon as the view model is created, and calling load again repeats
 * the request.
 */
package co.brivedex.imis.feature.support.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutViewModel(private val repository: SupportRepository) : ViewModel() {
    private val _state = MutableStateFlow(HtmlContentUiState())
    val state: StateFlow<HtmlContentUiState> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Clearing error here hides any earlier failure message while a retry is in flight.
            _state.update { it.copy(isLoading = true, error = null) }
            // Both branches set isLoading back to false. A failure keeps whatever html was already
            // loaded.
            when (val result = repository.getAbout()) {
                is AppResult.Success -> _state.update { it.copy(isLoading = false, html = result.data) }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }
}
