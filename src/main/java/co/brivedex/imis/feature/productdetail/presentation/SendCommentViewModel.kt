/*
 * Keeps a draft product review (score, title, text, anonymity) and sends it through a use case.
 * The UI passes events to onEvent, which either edits the draft held in a StateFlow or calls
 * submit. Submit checks the draft, marks it as sending and then calls the use case in
 * viewModelScope. The outcome clears the sending flag and is also emitted as a one-shot effect, so
 * the UI has to collect both state and effect.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel of the **Send Comment** sheet.
 *
 * Holds the draft ([SendCommentUiState]) and, on [SendCommentUiEvent.Submit], calls
 * [SendProductCommentUseCase].
 */
class SendCommentViewModel(
    private val sendCommentUseCase: SendProductCommentUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SendCommentUiState())

    /** Single StateFlow holding the complete UI state. */
    val state: StateFlow<SendCommentUiState> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each effect to just one collector, and effects sent while nothing
     * collects stay buffered until a collector arrives.
     */
    private val _effect = Channel<SendCommentUiEffect>(Channel.BUFFERED)

    /** One-shot side effects. */
    val effect: Flow<SendCommentUiEffect> = _effect.receiveAsFlow()

    /** Submits the current draft if it can be sent, then reports the outcome as an effect. */
    private fun submit(productId: Int) {
        // The snapshot is taken before launching, so later edits don't change what is sent.
        val current = _state.value
        // Repeated Submit events are dropped while a request is in flight.
        if (!current.canSend || current.isSending) return
        // isSending is set before launching, so a second Submit that arrives right away already
        // sees it and returns.
        _state.update { it.copy(isSending = true, error = null) }
        viewModelScope.launch {
            when (
                val result = sendCommentUseCase(
                    productId = productId,
                    score = current.score,
                    title = current.title,
                    comment = current.comment,
                    anonymous = current.isAnonymous,
                )
            ) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSending = false) }
                    _effect.send(SendCommentUiEffect.SubmittedSuccessfully)
                }
                is AppResult.Failure -> {
                    // ShowError needs a non-null String, hence orEmpty.
                    _state.update { it.copy(isSending = false, error = result.error.message) }
                    _effect.send(SendCommentUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Processes a user event. Exhaustive `when` — the compiler enforces handling of every
     * event defined in [SendCommentUiEvent].
     */
    fun onEvent(event: SendCommentUiEvent) {
        when (event) {
            is SendCommentUiEvent.ScoreChanged ->
                _state.update { it.copy(score = event.score) }
            is SendCommentUiEvent.TitleChanged ->
                _state.update { it.copy(title = event.title) }
            is SendCommentUiEvent.CommentChanged ->
                _state.update { it.copy(comment = event.comment) }
            // The toggle reads the current value inside update, so two toggles restore the
            // original setting.
            SendCommentUiEvent.ToggleAnonymous ->
                _state.update { it.copy(isAnonymous = !it.isAnonymous) }
            is SendCommentUiEvent.Submit -> submit(event.productId)
        }
    }
}
