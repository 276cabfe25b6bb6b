/*
 * Drives the search screen from a single query string. Each typed query goes into `_queryFlow`,
 * which feeds two pipelines that wait 400 ms and ignore repeats: a paged product stream, and a
 * market search whose results and loading and error flags are written into `state`. The market
 * pipeline only runs while tab 1 is selected. Tab switches and retries call `triggerMarketSearch`
 * directly, without the debounce, and each call cancels the previous market job. Navigation goes
 * out as one-shot effects through a buffered channel.
 */
package co.brivedex.imis.feature.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.markets.domain.usecase.SearchMarketsUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    private val getProducts: GetProductsUseCase,
    private val searchMarkets: SearchMarketsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SearchUiState())
    val state: StateFlow<SearchUiState> = _state.asStateFlow()

    /**
     * The buffered channel lets `send` return without waiting while no collector is active, and
     * `receiveAsFlow` hands each effect to only one collector.
     */
    private val _effect = Channel<SearchUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    // ── Query flows ──────────────────────────────────────────────────────────

    private val _queryFlow = MutableStateFlow("")

    // ── Products: debounce تایپ، جستجو فقط برای query بیش از دو حرف ─────

    val products: Flow<PagingData<Product>> =
        _queryFlow
            .debounce(400L)
            .distinctUntilChanged()
            .flatMapLatest { query ->
                if (query.length > 2)
                    getProducts(query = query)
                else
                    flowOf(PagingData.empty())
            }
            .cachedIn(viewModelScope)

    // ── Markets ──────────────────────────────────────────────────────────────

    private var marketsJob: Job? = null

    /**
     * Reads `selectedTab` when each debounced query arrives, so queries typed on another tab start
     * no market search until tab 1 is selected.
     */
    init {
        // trigger markets هنگام تایپ، اگر tab=markets باشد
        _queryFlow
            .debounce(400L)
            .distinctUntilChanged()
            .onEach { query ->
                if (_state.value.selectedTab == 1) triggerMarketSearch(query)
            }
            .launchIn(viewModelScope)
    }

    private fun triggerMarketSearch(query: String) {
        // Cancels first so an older, slower response cannot overwrite the results for a newer
        // query.
        marketsJob?.cancel()
        // Queries of two characters or fewer clear the list, spinner and error instead of
        // searching.
        if (query.length <= 2) {
            _state.update { it.copy(markets = persistentListOf(), isMarketsLoading = false, marketsError = null) }
            return
        }
        marketsJob = viewModelScope.launch {
            _state.update { it.copy(isMarketsLoading = true, marketsError = null) }
            when (val result = searchMarkets(query)) {
                is AppResult.Success -> _state.update {
                    it.copy(markets = result.data.toImmutableList(), isMarketsLoading = false)
                }
                is AppResult.Failure -> _state.update {
                    // The message stays shown until the next search clears it, and `RetryMarkets`
                    // reruns the current query.
                    it.copy(isMarketsLoading = false, marketsError = result.error.message)
                }
            }
        }
    }

    fun onEvent(event: SearchUiEvent) {
        when (event) {
            is SearchUiEvent.QueryChanged -> {
                // The query goes into `state` at once so the text field echoes it, while
                // `_queryFlow` applies the debounce.
                _state.update { it.copy(query = event.query) }
                _queryFlow.value = event.query
            }

            is SearchUiEvent.TabSelected -> {
                _state.update { it.copy(selectedTab = event.index) }
                // context switch فوری بدون منتظر debounce
                if (event.index == 1)
                    // Searches at once with the latest query, even if its debounced emission
                    // already passed while another tab was active.
                    triggerMarketSearch(_state.value.query)
            }

            is SearchUiEvent.ProductClicked ->
                viewModelScope.launch { _effect.send(SearchUiEffect.NavigateToProduct(event.productId)) }

            is SearchUiEvent.MarketClicked ->
                viewModelScope.launch { _effect.send(SearchUiEffect.NavigateToMarket(event.marketId)) }

            // Retries whatever query is current, whichever tab is selected.
            SearchUiEvent.RetryMarkets -> triggerMarketSearch(_state.value.query)
        }
    }
}
