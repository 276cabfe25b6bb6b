/*
 * Pages a product's FAQs from GetProductFaqsUseCase into one state flow and sends failures as
 * one-shot effects. load restarts at page 1 when the product changes or no FAQs are held. loadMore
 * requests the next page only while more may exist and nothing is loading. Both go through
 * fetchPage.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductQuestionsViewModel(
    private val getFaqsUseCase: GetProductFaqsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProductQuestionsUiState())
    val state: StateFlow<ProductQuestionsUiState> = _state.asStateFlow()

    /**
     * Buffered so an error sent while nothing collects waits in the channel instead of suspending
     * the fetch.
     */
    private val _effect = Channel<ProductQuestionsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Kept so load can cancel a previous product's fetch.
     */
    private var fetchJob: Job? = null

    private fun fetchPage(productId: Int, page: Int) {
        fetchJob = viewModelScope.launch {
            when (val result = getFaqsUseCase(productId, page)) {
                is AppResult.Success -> _state.update {
                    // Page 1 replaces the list and later pages append: 10 held plus 7 arriving
                    // gives 17, and hasMore becomes false.
                    it.withNextPage().copy(
                        faqs = if (page == 1) result.data.toImmutableList() else (it.faqs + result.data).toImmutableList(),
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = result.data.size >= 10, // if fewer than page size, no more pages
                    )
                }

                is AppResult.Failure -> {
                    // Clearing both flags lets loadMore retry.
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    _effect.send(ProductQuestionsUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    fun load(productId: Int) {
        // Guard: reload if product changed or list is empty
        if (_state.value.productId != productId || _state.value.faqs.isEmpty()) {
            _state.update {
                ProductQuestionsUiState(isLoading = true, productId = productId)
            }
            // Cancelled so a late result for the old product cannot overwrite the new state.
            fetchJob?.cancel()
            fetchPage(productId, page = 1)
        }
    }

    fun loadMore() {
        val current = _state.value
        // isLoadingMore is set before fetching, so repeated calls return here until the page
        // lands.
        if (!current.hasMore || current.isLoadingMore || current.isLoading) return
        _state.update { it.copy(isLoadingMore = true) }
        fetchPage(current.productId, current.nextPage)
    }

    /**
     * Tapping the open FAQ collapses it, so at most one is expanded.
     */
    fun toggleFaq(faqId: Int) {
        _state.update {
            it.copy(
                expandedFaqId = if (it.expandedFaqId == faqId) null else faqId
            )
        }
    }
}
