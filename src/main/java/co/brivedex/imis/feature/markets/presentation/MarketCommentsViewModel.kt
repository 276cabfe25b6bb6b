/*
 * Loads a market's comments page by page into a state flow and sends one-off errors through a
 * buffered channel. Load resets the page and the state, and LoadMore advances the page under a
 * guard. Both then hand off to loadPage, which fetches the current page and either fills or
 * extends the list, or rolls the page back on failure.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList

class MarketCommentsViewModel(
    private val repository: MarketRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(MarketCommentsUiState())
    val state: StateFlow<MarketCommentsUiState> = _state.asStateFlow()

    /**
     * Buffered, so an error sent while nothing collects waits in the queue, and each effect
     * reaches only one collector.
     */
    private val _effect = Channel<MarketCommentsUiEffect>(Channel.BUFFERED)
    val effect: Flow<MarketCommentsUiEffect> = _effect.receiveAsFlow()

    private var marketId = 0
    private var currentPage = 1

    fun onEvent(event: MarketCommentsUiEvent) {
        when (event) {
            is MarketCommentsUiEvent.Load -> {
                marketId = event.marketId
                currentPage = 1
                // Replaces the whole state with defaults, dropping any comments from an earlier
                // market.
                _state.update { MarketCommentsUiState(isLoading = true) }
                loadPage()
            }

            MarketCommentsUiEvent.LoadMore -> {
                // Ignores the request while the first load or another page is running, or after an
                // empty page has ended paging.
                if (_state.value.isLoading || _state.value.isLoadingMore || !_state.value.hasNextPage) return
                currentPage++
                _state.update { it.copy(isLoadingMore = true) }
                loadPage()
            }
        }
    }

    private fun loadPage() {
        viewModelScope.launch {
            when (val result = repository.getMarketComments(marketId, currentPage)) {
                is AppResult.Success -> _state.update {
                    // An empty page sets hasNextPage to false, which makes later LoadMore events
                    // return early.
                    it.copy(
                        // The first page replaces the list; later pages are appended
                        comments = if (currentPage == 1) result.data.toImmutableList() else (it.comments + result.data).toImmutableList(),
                        isLoading = false,
                        isLoadingMore = false,
                        hasNextPage = result.data.isNotEmpty(),
                    )
                }

                is AppResult.Failure -> {
                    // Undoes the increment from LoadMore: if page 3 fails, the counter goes back
                    // to 2, so the next LoadMore asks for page 3 again.
                    if (currentPage > 1) currentPage--
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    _effect.send(MarketCommentsUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
