/*
 * Loads a product's comments page by page and exposes them as observable state, with errors sent
 * as separate one-off effects. load starts a fresh state at page 1, and loadMore asks for the page
 * the state names as next. Both go through fetchPage, which calls the use case in the view model
 * scope and merges the result into the state.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductCommentsViewModel(
    private val getCommentsUseCase: GetProductCommentsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProductCommentsUiState())
    val state: StateFlow<ProductCommentsUiState> = _state.asStateFlow()

    /**
     * The channel is buffered, so send suspends only when the buffer is full, and each effect
     * reaches a single collector.
     */
    private val _effect = Channel<ProductCommentsUiEffect>(Channel.BUFFERED)
    val effect: Flow<ProductCommentsUiEffect> = _effect.receiveAsFlow()

    fun load(productId: Int) {
        // This skips refetching a product whose comments are already shown; an empty list for the
        // same product still triggers a new fetch.
        if (_state.value.productId == productId && _state.value.comments.isNotEmpty()) return
        // The whole state is replaced rather than copied, so the previous product's comments are
        // dropped and the page counter goes back to 1.
        _state.update { ProductCommentsUiState(isLoading = true, productId = productId) }
        fetchPage(productId, 1)
    }

    fun loadMore() {
        val s = _state.value
        if (!s.hasMore || s.isLoadingMore) return
        _state.update { it.copy(isLoadingMore = true) }
        fetchPage(s.productId, s.nextPage)
    }

    private fun fetchPage(productId: Int, page: Int) {
        viewModelScope.launch {
            val result = getCommentsUseCase(productId, page)
            // A result that arrives after the state has switched to another product is discarded.
            if (_state.value.productId != productId) return@launch
            when (result) {
                is AppResult.Success -> _state.update { s ->
                    val newItems = result.data
                    // The page counter advances only on success, so a failed page is requested
                    // again by the next loadMore. Page 1 replaces the list, and later pages are
                    // appended. A page of 10 or more items keeps hasMore true, while a page of 7
                    // ends the paging.
                    s.withNextPage().copy(
                        comments = if (page == 1) newItems.toImmutableList() else (s.comments + newItems).toImmutableList(),
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = newItems.size >= 10,
                    )
                }
                is AppResult.Failure -> {
                    // On failure the loading flags are cleared but the comments and page counter
                    // are kept; a missing message is sent as an empty string.
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    _effect.send(ProductCommentsUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }
}
