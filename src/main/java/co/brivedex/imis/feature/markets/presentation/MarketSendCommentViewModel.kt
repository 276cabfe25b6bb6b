/*
 * Turns comment-form events into state changes and, on submit, posts the comment through the
 * repository. Each edit replaces one field in the state flow. Submit takes a snapshot, checks it,
 * marks the form as sending, then emits a one-off effect for success or failure. The UI renders
 * from state and reacts to effect.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketSendCommentViewModel(
    private val repository: MarketRepository
) : ViewModel() {

    private val _state = MutableStateFlow(MarketSendCommentUiState())
    val state: StateFlow<MarketSendCommentUiState> = _state.asStateFlow()

    /**
     * A buffered channel queues effects sent before the UI starts collecting, and receiveAsFlow
     * hands each effect to a single collector.
     */
    private val _effect = Channel<MarketSendCommentUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    fun onEvent(event: MarketSendCommentUiEvent) {
        when (event) {
            is MarketSendCommentUiEvent.ScoreChanged -> _state.update { it.copy(score = event.value) }
            is MarketSendCommentUiEvent.TitleChanged -> _state.update { it.copy(title = event.value) }
            is MarketSendCommentUiEvent.CommentChanged -> _state.update { it.copy(comment = event.value) }
            MarketSendCommentUiEvent.ToggleAnonymous ->
                _state.update { it.copy(anonymousMode = !it.anonymousMode) }
            is MarketSendCommentUiEvent.Submit -> submit(event.marketId)
        }
    }

    private fun submit(marketId: Int) {
        // The snapshot is read once, so edits made while the request runs are not part of what is
        // sent.
        val current = _state.value
        // A Submit that arrives while a send is in progress is ignored.
        if (current.isSending) return
        // A blank or whitespace-only comment gets a fixed error message and no request is made.
        // Score and title are not checked.
        if (current.comment.isBlank()) {
            viewModelScope.launch { _effect.send(MarketSendCommentUiEffect.ShowError("\u0644\u0637\u0641\u0627\u064b \u0645\u062a\u0646 \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isSending = true) }
            when (val r = repository.sendMarketComment(
                marketId = marketId,
                score = current.score,
                title = current.title,
                comment = current.comment,
                anonymousMode = current.anonymousMode
            )) {
                is AppResult.Success -> {
                    // isSending is cleared before the effect is sent, so the form can be used
                    // again whichever outcome the UI handles.
                    _state.update { it.copy(isSending = false) }
                    _effect.send(MarketSendCommentUiEffect.SubmitSuccess)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isSending = false) }
                    // The error's own message is used when present; otherwise a fixed fallback
                    // text is shown.
                    _effect.send(MarketSendCommentUiEffect.ShowError(r.error.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631"))
                }
            }
        }
    }
}
