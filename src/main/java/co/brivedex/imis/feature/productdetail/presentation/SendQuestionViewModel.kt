package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel of the **Send Question** sheet.
 *
 * Holds the draft ([SendQuestionUiState]) and, on [SendQuestionUiEvent.Submit], calls
 * [SendProductFaqUseCase].
 */
class SendQuestionViewModel(
    private val sendFaqUseCase: SendProductFaqUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SendQuestionUiState())

    /** Single StateFlow holding the complete UI state. */
    val state: StateFlow<SendQuestionUiState> = _state.asStateFlow()

    /**
     * Buffered: effects emitted with no active collector wait until collected, and each is
     * received once.
     */
    private val _effect = Channel<SendQuestionUiEffect>(Channel.BUFFERED)

    /** One-shot side effects. */
    val effect: Flow<SendQuestionUiEffect> = _effect.receiveAsFlow()

    /** Submits the question if it can be sent, then reports the outcome as an effect. */
    private fun submit(productId: Int) {
        // Text captured before launching; typing during the request doesn't change what is sent.
        val current = _state.value
        // Blank or whitespace-only questions are dropped without any effect or error.
        if (!current.canSend || current.isSending) return
        // Resets the last error so a retry starts clean.
        _state.update { it.copy(isSending = true, error = null) }
        viewModelScope.launch {
            when (val result = sendFaqUseCase(productId, current.question)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSending = false) }
                    _effect.send(SendQuestionUiEffect.SubmittedSuccessfully)
                }
                is AppResult.Failure -> {
                    // A null message stays null in state; the effect falls back to an empty
                    // string.
                    _state.update { it.copy(isSending = false, error = result.error.message) }
                    _effect.send(SendQuestionUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Processes a user event. Exhaustive `when` — the compiler enforces handling of every
     * event defined in [SendQuestionUiEvent].
     */
    fun onEvent(event: SendQuestionUiEvent) {
        when (event) {
            is SendQuestionUiEvent.QuestionChanged ->
                _state.update { it.copy(question = event.question) }
            is SendQuestionUiEvent.Submit -> submit(event.productId)
        }
    }
}
