/*
 * Keeps the support screen's state and its one-off effects. Construction fires Load, which reads
 * the cached app config into supportPhone. The other events send navigation or dial effects
 * through a channel that the UI collects. CallSupport sends nothing until a phone number is known.
 */
package co.brivedex.imis.feature.support.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SupportViewModel(
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(SupportUiState())
    val state: StateFlow<SupportUiState> = _state.asStateFlow()

    /**
     * Buffered, so sends from onEvent do not wait for a collector until the buffer fills.
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<SupportUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    init {
        onEvent(SupportUiEvent.Load)
    }

    private fun loadSupportPhone() {
        viewModelScope.launch {
            val config = getCachedAppConfigUseCase()
            // A null config leaves supportPhone null, so CallSupport then sends no effect.
            _state.update { it.copy(supportPhone = config?.supportPhone) }
        }
    }

    fun onEvent(event: SupportUiEvent) {
        when (event) {
            SupportUiEvent.Load -> loadSupportPhone()
            SupportUiEvent.NavigateToFaqs -> viewModelScope.launch {
                _effect.send(SupportUiEffect.OpenFaqs)
            }

            SupportUiEvent.NavigateToChat -> viewModelScope.launch {
                _effect.send(SupportUiEffect.OpenChat)
            }

            SupportUiEvent.CallSupport -> viewModelScope.launch {
                _state.value.supportPhone?.let { phone ->
                    _effect.send(SupportUiEffect.DialPhone(phone))
                }
            }
        }
    }
}
