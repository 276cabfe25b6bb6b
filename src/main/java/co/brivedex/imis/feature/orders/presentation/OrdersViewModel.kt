/*
 * Holds the orders screen state and turns UI events into state changes and one-shot navigation
 * effects. The active and previous paged order lists both come from the debounced search query
 * kept in the state, so a change to that query restarts both loads, while the typed query shows at
 * once. Totals for both tabs are fetched once at construction.
 */
package co.brivedex.imis.feature.orders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersSummaryUseCase
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class OrdersViewModel(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getOrdersSummaryUseCase: GetOrdersSummaryUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(OrdersUiState())
    val state: StateFlow<OrdersUiState> = _state.asStateFlow()

    /**
     * Pending debounce write, cancelled by each new keystroke or tab switch.
     */
    private var searchDebounceJob: Job? = null

    /**
     * The buffered channel lets send return before anyone collects, and receiveAsFlow hands each
     * effect to a single collector rather than replaying it.
     */
    private val _effect = Channel<OrdersUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * distinctUntilChanged keeps changes to other state fields, such as totals or the selected
     * tab, from restarting paging. flatMapLatest drops the old paging flow when the query changes,
     * a blank query is passed as null, and cachedIn keeps loaded pages for later collectors within
     * viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activeOrders = _state
        .map { it.pagingSearchQuery }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            getOrdersUseCase(
                status = OrderTab.ACTIVE.statusIds,
                search = query.takeIf { it.isNotBlank() },
            )
        }.cachedIn(viewModelScope)

    /**
     * Same pipeline as activeOrders, using the previous-tab status ids.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val previousOrders = _state
        .map { it.pagingSearchQuery }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            getOrdersUseCase(
                status = OrderTab.PREVIOUS.statusIds,
                search = query.takeIf { it.isNotBlank() },
            )
        }.cachedIn(viewModelScope)

    init {
        loadSummaries()
    }

    private fun loadSummaries() {
        // The two summaries load in separate coroutines, so they run concurrently and one failing
        // leaves the other tab's totals to update.
        viewModelScope.launch {
            when (val r = getOrdersSummaryUseCase(OrderTab.ACTIVE.statusIds)) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        activeTotalPayable = r.data.totalPayablePrice,
                        activeTotalDiscount = r.data.totalDiscount,
                    )
                }

                is AppResult.Failure -> {
                    /* failure leaves the current totals unchanged */
                }
            }
        }
        viewModelScope.launch {
            when (val r = getOrdersSummaryUseCase(OrderTab.PREVIOUS.statusIds)) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        previousTotalPayable = r.data.totalPayablePrice,
                        previousTotalDiscount = r.data.totalDiscount,
                    )
                }

                is AppResult.Failure -> {}
            }
        }
    }

    fun onEvent(event: OrdersUiEvent) {
        when (event) {

            is OrdersUiEvent.TabSelected -> {
                // Without this cancel, a debounce still pending from the old tab could write its
                // query after the reset below.
                searchDebounceJob?.cancel()
                // If pagingSearchQuery was already empty, distinctUntilChanged stops either list
                // from reloading.
                _state.update {
                    it.copy(
                        selectedTab = event.tab,
                        searchQuery = "",
                        pagingSearchQuery = "",
                    )
                }
            }

            is OrdersUiEvent.SearchQueryChanged -> {
                _state.update { it.copy(searchQuery = event.query) }  // ← updates UI instantly
                searchDebounceJob?.cancel()
                searchDebounceJob = viewModelScope.launch {
                    // Typing "ab" then "abc" within 500 ms cancels the first job, so only "abc"
                    // reaches pagingSearchQuery, 500 ms after the last keystroke.
                    delay(500)
                    // ← only fires 500ms after user stops typing
                    _state.update { it.copy(pagingSearchQuery = event.query) }
                }
            }

            is OrdersUiEvent.OrderClicked ->
                viewModelScope.launch { _effect.send(OrdersUiEffect.NavigateToOrderDetail(event.orderId)) }

            is OrdersUiEvent.TrackingClicked ->
                viewModelScope.launch {
                    _effect.send(
                        OrdersUiEffect.NavigateToOrderTracking(
                            event.orderId
                        )
                    )
                }
        }
    }
}
