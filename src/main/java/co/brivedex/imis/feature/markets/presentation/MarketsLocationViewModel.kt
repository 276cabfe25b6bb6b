/*
 * Drives a markets map screen: group filters, market pins fetched for the selected groups and the
 * user's position, a carousel whose centered card steers the map camera, and favorite toggles. The
 * UI sends MarketsLocationUiEvent values into onEvent, which updates a single
 * MarketsLocationUiState flow and may start loads. One-off actions such as panning the map or
 * opening a market go out through a buffered channel. Startup loads groups and, after waiting
 * briefly for a location fix, loads markets. Market loads and carousel pans each keep a Job so a
 * newer request cancels the older one, and the position of the last search decides whether a later
 * fix triggers a new search.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Orchestrates group chips, live API pins, and the carousel (map pans to the **centered** card).
 * Location is optional: the ViewModel loads markets even when no location fix is available.
 */
class MarketsLocationViewModel(
    private val getMarketsForMap: GetMarketsForMapUseCase,
    private val getMarketGroups: GetMarketGroupsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
) : ViewModel() {
    /**
     * Single source of UI state; every change goes through update so concurrent coroutines do not
     * lose each other's copies.
     */
    private val _state = MutableStateFlow(MarketsLocationUiState())
    val state: StateFlow<MarketsLocationUiState> = _state.asStateFlow()

    /**
     * Buffered so effects sent before the UI starts collecting wait in the queue; receiveAsFlow
     * hands each effect to one collector once.
     */
    private val _effect = Channel<MarketsLocationUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Held so a new market load can cancel an in-flight one and a stale response cannot overwrite
     * newer results.
     */
    private var marketsLoadJob: Job? = null
    private var panJob: Job? = null
    /**
     * Position passed to the most recent market load, set when the load starts even if it later
     * fails; LocationUpdated measures new fixes against it.
     */
    private var searchedLat: Double? = null
    private var searchedLng: Double? = null

    init {
        loadGroups()
        viewModelScope.launch {
            // Always load markets; userLat/userLng stay null when no location fix
            // arrives within [LOCATION_WAIT_MS].
            val fix = withTimeoutOrNull(LOCATION_WAIT_MS) { deviceLocationProvider.lastKnownLocation() }
            // A timeout and a missing fix both leave the position null, and markets then load
            // without coordinates.
            if (fix != null) _state.update { it.copy(userLat = fix.lat, userLng = fix.lng) }
            loadMarkets()
        }
    }

    private fun loadGroups() {
        viewModelScope.launch {
            _state.update { it.copy(isGroupsLoading = true) }
            when (val r = getMarketGroups()) {
                is AppResult.Success -> _state.update {
                    it.copy(groups = r.data.toPersistentList(), isGroupsLoading = false)
                }
                is AppResult.Failure -> _state.update { it.copy(isGroupsLoading = false) }
            }
        }
    }

    /**
     * The default reads the selection at call time, so callers that just changed it pass the new
     * list explicitly.
     */
    private fun loadMarkets(groupIds: List<Int> = _state.value.selectedGroupIds) {
        val s = _state.value
        searchedLat = s.userLat
        searchedLng = s.userLng
        // Cancelling first means only the latest call's coroutine goes on to write markets or an
        // error.
        marketsLoadJob?.cancel()
        marketsLoadJob = viewModelScope.launch {
            _state.update { it.copy(isMarketsLoading = true, error = null) }
            // Coordinates come from the snapshot taken before launching, matching what was stored
            // as the searched position.
            when (val r = getMarketsForMap(groupIds, s.userLat, s.userLng)) {
                is AppResult.Success -> {
                    val list = r.data.toPersistentList()
                    _state.update {
                        // A new result list restarts the carousel at its first card, and the map
                        // is then panned to that same market.
                        it.copy(markets = list, isMarketsLoading = false, carouselIndex = 0)
                    }
                    focusMarketOnMap(list.firstOrNull())
                }
                is AppResult.Failure -> _state.update {
                    // Markets from the previous successful load stay in state; only the loading
                    // flag and error change.
                    it.copy(isMarketsLoading = false, error = r.error.message)
                }
            }
        }
    }

    /**
     * Flips the flag locally before the request returns, then flips it back if the request fails,
     * so a failed call leaves the flag where it started.
     */
    private fun toggleFavorite(marketId: Int) {
        _state.update { s ->
            s.copy(
                markets = s.markets
                    .map { m -> if (m.id == marketId) m.copy(isFavorite = !m.isFavorite) else m }
                    .toPersistentList(),
            )
        }
        viewModelScope.launch {
            if (toggleFavoriteMarketUseCase(marketId) is AppResult.Failure) {
                _state.update { s ->
                    s.copy(
                        markets = s.markets
                            .map { m -> if (m.id == marketId) m.copy(isFavorite = !m.isFavorite) else m }
                            .toPersistentList(),
                    )
                }
            }
        }
    }

    /**
     * Markets with no id, latitude or longitude produce no pan.
     */
    private fun focusMarketOnMap(market: MarketMapItem?) {
        val marketId = market?.id ?: return
        val lat = market.lat ?: return
        val lng = market.lng ?: return
        // Sending happens in a coroutine because send suspends when the buffer is full.
        viewModelScope.launch {
            _effect.send(MarketsLocationUiEffect.PanMap(lat, lng, marketId))
        }
    }

    private fun onMarketClicked(marketId: Int) {
        viewModelScope.launch { _effect.send(MarketsLocationUiEffect.NavigateToMarket(marketId)) }
    }

    private fun refreshUserLocation() {
        viewModelScope.launch {
            // With no fix nothing happens; a fix goes through LocationUpdated so the same distance
            // check decides whether to reload.
            val fix = deviceLocationProvider.lastKnownLocation() ?: return@launch
            onEvent(MarketsLocationUiEvent.LocationUpdated(fix.lat, fix.lng))
        }
    }

    fun onEvent(event: MarketsLocationUiEvent) {
        when (event) {
            is MarketsLocationUiEvent.Load -> {
                // Load refreshes both groups and markets, reusing the current selection and stored
                // position.
                loadGroups()
                loadMarkets()
            }
            is MarketsLocationUiEvent.GroupToggled -> {
                val current = _state.value.selectedGroupIds
                // Toggles membership: selection [3, 5] with groupId 5 becomes [3], with groupId 7
                // becomes [3, 5, 7].
                val next = if (event.groupId in current) current - event.groupId else current + event.groupId
                _state.update { it.copy(selectedGroupIds = next.toPersistentList(), carouselIndex = 0) }
                loadMarkets(next)
            }
            is MarketsLocationUiEvent.CarouselScrolled -> {
                _state.update { it.copy(carouselIndex = event.index) }
                // The market is captured now, so the delayed pan targets the card at this index
                // even if later events change state.
                val market = _state.value.markets.getOrNull(event.index)
                // Each scroll cancels the pending pan; scrolls to indices 1, 2 and 3 less than 120
                // ms apart pan only to market 3.
                panJob?.cancel()
                panJob = viewModelScope.launch {
                    delay(CAROUSEL_PAN_DEBOUNCE_MS)
                    focusMarketOnMap(market)
                }
            }
            is MarketsLocationUiEvent.MarketClicked -> onMarketClicked(event.marketId)
            is MarketsLocationUiEvent.ToggleFavorite -> toggleFavorite(event.marketId)
            MarketsLocationUiEvent.RetryMarkets -> loadMarkets(_state.value.selectedGroupIds)
            MarketsLocationUiEvent.ShowListMode -> _state.update { it.copy(isListMode = true) }
            MarketsLocationUiEvent.ShowMapMode -> _state.update { it.copy(isListMode = false) }
            MarketsLocationUiEvent.ShowCategoryModal ->
                _state.update { it.copy(showCategoryModal = true, categoryNavStack = kotlinx.collections.immutable.persistentListOf()) }
            MarketsLocationUiEvent.DismissCategoryModal ->
                _state.update { it.copy(showCategoryModal = false, categoryNavStack = kotlinx.collections.immutable.persistentListOf()) }
            is MarketsLocationUiEvent.CategoryItemClicked -> {
                val group = event.group
                // A group without children is a leaf: it toggles the selection, closes the modal
                // and reloads; a group with children opens one level deeper instead.
                if (group.children.isEmpty()) {
                    val current = _state.value.selectedGroupIds
                    val next = if (group.id in current) current - group.id else current + group.id
                    _state.update {
                        it.copy(
                            selectedGroupIds = next.toPersistentList(),
                            carouselIndex = 0,
                            showCategoryModal = false,
                            categoryNavStack = kotlinx.collections.immutable.persistentListOf(),
                        )
                    }
                    loadMarkets(next)
                } else {
                    // The stack records the path of parent groups opened inside the modal, the
                    // last one being the level shown.
                    _state.update { it.copy(categoryNavStack = (it.categoryNavStack + group).toPersistentList()) }
                }
            }
            MarketsLocationUiEvent.CategoryModalBack -> {
                val stack = _state.value.categoryNavStack
                // Back at the top level closes the modal; otherwise it returns to the parent level
                // by dropping the last entry.
                if (stack.isEmpty()) {
                    _state.update { it.copy(showCategoryModal = false) }
                } else {
                    _state.update { it.copy(categoryNavStack = stack.dropLast(1).toPersistentList()) }
                }
            }
            is MarketsLocationUiEvent.LocationUpdated -> {
                // Silently update the stored position for the next API call.
                // Only re-fetch when the new position is not near the one we last searched with,
                // so minor GPS drift does not trigger a new API call on every fix.
                val near = isNear(searchedLat, searchedLng, event.lat, event.lng)
                // The position is stored whether or not a reload follows, so the next load of any
                // kind uses the newest fix.
                _state.update { it.copy(userLat = event.lat, userLng = event.lng) }
                if (!near) loadMarkets(_state.value.selectedGroupIds)
            }
            MarketsLocationUiEvent.RefreshLocation -> refreshUserLocation()
        }
    }

    /**
     * True when both positions are known and lie within [NEAR_DISTANCE_METERS] of each other
     * (great-circle distance); an unknown earlier position is never near.
     */
    private fun isNear(oldLat: Double?, oldLng: Double?, newLat: Double, newLng: Double): Boolean {
        // A null earlier position counts as far, so the first fix after a load made without
        // coordinates always reloads.
        if (oldLat == null || oldLng == null) return false
        val dLat = Math.toRadians(newLat - oldLat)
        val dLng = Math.toRadians(newLng - oldLng)
        // Haversine formula; a latitude change of 0.004 degrees gives about 445 m and counts as
        // near, while 0.0045 degrees gives about 500.4 m and does not.
        val a = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(oldLat)) * cos(Math.toRadians(newLat)) * sin(dLng / 2).pow(2)
        val meters = 2 * EARTH_RADIUS_METERS * atan2(sqrt(a), sqrt(1 - a))
        return meters <= NEAR_DISTANCE_METERS
    }

    /**
     * Tuning values for startup location wait, carousel debounce and the reload distance
     * threshold.
     */
    private companion object {
        /** Mean Earth radius used for the distance between two fixes. */
        const val EARTH_RADIUS_METERS = 6_371_000.0
        /** Moves shorter than this keep the current markets instead of searching again. */
        const val NEAR_DISTANCE_METERS = 500.0
        /** Waits briefly for [DeviceLocationProvider] at bootstrap. */
        const val LOCATION_WAIT_MS = 1_500L
        /** Debounces rapid horizontal swipe ticks before moving the map camera. */
        const val CAROUSEL_PAN_DEBOUNCE_MS = 120L
    }
}
