package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import kotlinx.collections.immutable.minus
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel صفحهٔ لیست بازارها.
 *
 * مسئولیت‌ها:
 *  - مدیریت state صفحه ([MarketsUiState]) در MutableStateFlow
 *  - دریافت PagingData از use case و expose کردن به UI
 *  - مدیریت جستجو با debounce 500ms
 *  - دریافت لوکیشن کاربر از DeviceLocationProvider
 *  - toggle کردن فیلتر گروه‌های بازار
 *  - دریافت لیست گروه‌ها و publish navigation effect.
 *
 * نکات مهم:
 *  - از flatMapLatest روی _pagingParams استفاده شده تا با هر تغییر query/location/groupIds
 *    یک pager جدید ساخته شود.
 */
class MarketsViewModel(
    private val getMarketsUseCase: GetMarketsUseCase,
    private val getMarketGroupsUseCase: GetMarketGroupsUseCase,
    private val toggleFavoriteMarketUseCase: ToggleFavoriteMarketUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
) : ViewModel() {

    // ── State صفحه ───────────────────────────────────────────────────

    private val _state = MutableStateFlow(MarketsUiState())
    val state: StateFlow<MarketsUiState> = _state.asStateFlow()

    // ── رویدادهای یکباره (navigation) ────────────────────────────────

    private val _effect = Channel<MarketsUiEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector, and the BUFFERED channel keeps
     * effects sent while nothing is collecting.
     */
    val effect = _effect.receiveAsFlow()

    // ── paging params: هر تغییر در query، location یا groupIds → pager جدید ───

    private val _pagingParams = MutableStateFlow(MarketsPagingParams())

    /**
     * با هر تغییر پارامتر، flow جدیدی از useCase گرفته می‌شود
     * و نتیجه در viewModelScope کش می‌شود.
     */
    val markets = _pagingParams
        .flatMapLatest { params ->
            getMarketsUseCase(
                query = params.query,
                latitude = params.lat,
                longitude = params.lng,
                groupIds = params.groupIds,
            )
        }
        .cachedIn(viewModelScope)

    // ── Job برای کنترل debounce جستجو ────────────────────────────────

    private var queryDebounceJob: Job? = null

    init {
        // بارگذاری فیلترهای گروه در ابتدا
        loadGroups()
    }

    // ── Event Handler ─────────────────────────────────────────────────

    fun onEvent(event: MarketsUiEvent) {
        when (event) {
            is MarketsUiEvent.Load -> loadGroups()

            is MarketsUiEvent.QueryChanged -> {
                // هم state را فوری آپدیت کن (برای UI)
                _state.update { it.copy(query = event.value) }

                // pager را با debounce 500ms رفرش کن
                queryDebounceJob?.cancel()
                // Each keystroke cancels the previous job, so only the last value typed within
                // 500ms reaches the pager. For example, typing "ab" quickly builds one pager for
                // "ab", not one for "a" as well.
                queryDebounceJob = viewModelScope.launch {
                    delay(500)
                    _pagingParams.update {
                        it.copy(query = event.value.ifBlank { null }) // blank → null
                    }
                }
            }

            is MarketsUiEvent.LocationUpdated -> {
                _state.update { it.copy(lat = event.lat, lng = event.lng) }
                // Any change to these parameters makes flatMapLatest drop the current pager and
                // request a new one.
                _pagingParams.update { it.copy(lat = event.lat, lng = event.lng) }
            }

            is MarketsUiEvent.GroupToggled -> {
                _state.update { current ->
                    val newIds = if (current.selectedGroupIds.contains(event.groupId)) {
                        current.selectedGroupIds - event.groupId
                    } else {
                        current.selectedGroupIds + event.groupId
                    }
                    current.copy(selectedGroupIds = newIds.toImmutableList())
                }
                // Reads _state.value right after the synchronous update above, so the pager gets
                // the group list that already includes this toggle.
                _pagingParams.update { it.copy(groupIds = _state.value.selectedGroupIds) }
            }

            is MarketsUiEvent.MarketClicked -> {
                viewModelScope.launch {
                    _effect.send(MarketsUiEffect.NavigateToMarketDetail(event.marketId))
                }
            }

            is MarketsUiEvent.ToggleFavorite -> toggleFavorite(event.marketId)

            MarketsUiEvent.ToggleSearch -> {
                // Both flags are captured before the update below, because closing the search
                // clears the query in state.
                val shouldClearQuery = _state.value.isSearchVisible
                val wasQueryBlank = _state.value.query.isBlank()

                _state.update { current ->
                    if (current.isSearchVisible) {
                        current.copy(isSearchVisible = false, query = "")
                    } else {
                        current.copy(isSearchVisible = true)
                    }
                }

                if (shouldClearQuery) {
                    // Cancels any pending debounce so a late job cannot write the old query back
                    // into the pager after the search is closed.
                    queryDebounceJob?.cancel()
                    // If the visible query was already blank, the pager parameters are left
                    // untouched, so no new pager is built.
                    if (!wasQueryBlank) {
                        _pagingParams.update { it.copy(query = null) }
                    }
                }
            }

            MarketsUiEvent.RefreshLocation -> refreshUserLocation()
        }
    }

    // ── Private helpers ───────────────────────────────────────────────

    private fun loadGroups() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // On failure only the loading flag is cleared, and any groups loaded earlier stay in
            // state.
            when (val result = getMarketGroupsUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, groups = result.data.toImmutableList())
                }
                is AppResult.Failure -> _state.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    private fun refreshUserLocation() {
        viewModelScope.launch {
            // When there is no last-known location, the method returns without changing state, so
            // the previous lat/lng stay in use.
            val point = deviceLocationProvider.lastKnownLocation() ?: return@launch
            // Goes through onEvent so that state and paging parameters are updated together.
            onEvent(MarketsUiEvent.LocationUpdated(point.lat, point.lng))
        }
    }

    private fun toggleFavorite(marketId: Int) {
        // تغییر آنی UI با toggle کردن id در مجموعهٔ شناسه‌های تغییر یافته.
        _state.update { current ->
            val modified = current.toggledFavoriteIds
            // Toggling the same id twice removes it from the set again.
            current.copy(
                toggledFavoriteIds = if (marketId in modified) modified - marketId else modified + marketId
            )
        }

        // فراخوانی سرور در پس‌زمینه.
        viewModelScope.launch {
            if (toggleFavoriteMarketUseCase(marketId) is AppResult.Failure) {
                // A failed request toggles the id back, so the heart matches the server again.
                _state.update { current ->
                    val modified = current.toggledFavoriteIds
                    current.copy(
                        toggledFavoriteIds = if (marketId in modified) modified - marketId else modified + marketId
                    )
                }
            }
        }
    }
}
