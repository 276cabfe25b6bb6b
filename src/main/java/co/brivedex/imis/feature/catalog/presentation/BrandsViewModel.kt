/*
 * Holds the state of a brand list that loads page by page, with optional search, and exposes it as
 * a StateFlow for the UI. Events from onEvent flow into loadBrands, which calls CatalogApi through
 * SafeApiCaller, maps the DTOs to Brand and merges them into the state. A reset load starts over
 * at page 1, and a load-more asks for the next page. A counter shared between loads drops any
 * response that arrives after a newer reset has begun.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.domain.model.Brand
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrandsViewModel(
    private val api: CatalogApi,
    private val safeApiCaller: SafeApiCaller
) : ViewModel() {
    private val _state = MutableStateFlow(BrandsUiState())
    val state: StateFlow<BrandsUiState> = _state.asStateFlow()

    /**
     * Only covers the 500 ms debounce wait. loadBrands starts its own coroutine in viewModelScope,
     * so cancelling this job does not stop a request already sent.
     */
    private var searchJob: Job? = null

    // Bumped by every reset load so responses from earlier loads are discarded.
    private var loadGeneration = 0

    init {
        onEvent(BrandsUiEvent.Load)
    }

    fun onEvent(event: BrandsUiEvent) {
        when (event) {
            BrandsUiEvent.Load -> loadBrands(reset = true)
            BrandsUiEvent.LoadMore -> {
                // Keeps a second page request from starting while one is already marked in flight,
                // and stops paging once the last page is reached.
                if (_state.value.hasNextPage && !_state.value.isLoadingMore) {
                    loadBrands(reset = false)
                }
            }
            BrandsUiEvent.ToggleSearch -> {
                val wasVisible = _state.value.isSearchVisible
                val hadQuery = _state.value.query.isNotBlank()
                _state.update {
                    if (it.isSearchVisible) {
                        it.copy(query = "", isSearchVisible = false)
                    } else {
                        it.copy(isSearchVisible = true)
                    }
                }
                // Closing the search clears the query, so reload the unfiltered list if one was set
                if (wasVisible) {
                    searchJob?.cancel()
                    if (hadQuery) {
                        loadBrands(reset = true)
                    }
                }
            }
            is BrandsUiEvent.QueryChanged -> {
                _state.update { it.copy(query = event.query) }
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    // Each keystroke cancels the previous wait, so only a query left unchanged for
                    // 500 ms triggers a search.
                    delay(500)
                    loadBrands(reset = true)
                }
            }
        }
    }

    private fun loadBrands(reset: Boolean) {
        // The query and page are read here, before the coroutine starts, so the request uses the
        // state as it was when loadBrands was called.
        val currentState = _state.value
        val nextPage = if (reset) 1 else currentState.currentPage + 1
        // The counter is bumped before launching, so any load still running sees a mismatch at the
        // generation check.
        if (reset) loadGeneration++
        val generation = loadGeneration

        viewModelScope.launch {
            if (reset) {
                // The blocking loader shows only when the list is empty. A search or refresh over
                // existing items keeps them visible.
                _state.update { it.copy(isLoading = it.brands.isEmpty(), error = null) }
            } else {
                _state.update { it.copy(isLoadingMore = true) }
            }

            val result = safeApiCaller.envelope {
                api.getBrands(
                    BrandListRequestDto(
                        page = nextPage,
                        searchKey = currentState.query.ifBlank { null }
                    )
                )
            }

            if (generation != loadGeneration) return@launch

            when (result) {
                is AppResult.Success -> {
                    val pageData = result.data
                    // A missing list becomes empty, a null title becomes "", and a null count
                    // becomes 0.
                    val newBrands = (pageData?.brands ?: emptyList()).map { dto ->
                        Brand(
                            id = dto.id,
                            title = dto.title.orEmpty(),
                            logo = dto.logo,
                            cover = dto.cover,
                            productsCount = dto.productsCount ?: 0,
                            description = dto.description
                        )
                    }

                    // With no pagination data, lastPage equals nextPage, so paging stops. For
                    // example, nextPage 2 and lastPage 5 leave hasNextPage true, while 5 and 5 set
                    // it false.
                    val lastPage = pageData?.pagination?.lastPage ?: nextPage

                    _state.update {
                        it.copy(
                            brands = if (reset) newBrands.toImmutableList() else (it.brands + newBrands).toImmutableList(),
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = nextPage,
                            hasNextPage = nextPage < lastPage
                        )
                    }
                }
                is AppResult.Failure -> {
                    // currentPage and brands stay as they were, so a later LoadMore asks for the
                    // same page again.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = result.error.message
                        )
                    }
                }
            }
        }
    }
}
