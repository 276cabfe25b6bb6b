/*
 * Fetches the rules HTML from the support repository when created, and again each time load is
 * called, and publishes it as HtmlContentUiState for the UI.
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

class RulesViewModel(
    private val repository: SupportRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(HtmlContentUiState())
    val state: StateFlow<HtmlContentUiState> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Any earlier error is cleared before each request.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getRules()) {
                is AppResult.Success -> _state.update {
                    // Success replaces html; error is already null from the step above.
                    it.copy(isLoading = false, html = result.data)
                }
                is AppResult.Failure -> _state.update {
                    // On failure, html from an earlier successful load stays in state next to the
                    // error message.
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }
}
