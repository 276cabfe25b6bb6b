/*
 * Drives the market detail screen. The UI sends events through onEvent, which starts coroutines in
 * viewModelScope that call the use cases and fold each AppResult into the single state flow.
 * One-off toasts and error texts go out as effects through a channel, so each one reaches a single
 * collector instead of being replayed like state. The cart count is collected from construction
 * on, apart from any Load. ToggleFavorite does nothing until a Load has put a market into state,
 * because it reads the market id from there.
 */
package co.brivedex.imis.feature.markets.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketDetailViewModel(
    private val context: Context,
    private val getMarketDetailUseCase: GetMarketDetailUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteMarketUseCase,
    private val getMarketProductsUseCase: GetMarketProductsUseCase,
    private val observeCartCountUseCase: ObserveCartCountUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(MarketDetailUiState())
    val state: StateFlow<MarketDetailUiState> = _state.asStateFlow()

    /**
     * Buffered, so send only suspends once the buffer is full; receiveAsFlow delivers each effect
     * to just one collector.
     */
    private val _effect = Channel<MarketDetailUiEffect>(Channel.BUFFERED)
    val effect: Flow<MarketDetailUiEffect> = _effect.receiveAsFlow()

    init {
        // Runs for the ViewModel's whole lifetime, so cartCount stays current before and without
        // any Load.
        observeCartCountUseCase()
            .onEach { count -> _state.update { it.copy(cartCount = count) } }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: MarketDetailUiEvent) {
        when (event) {
            is MarketDetailUiEvent.Load -> load(event.marketId)
            MarketDetailUiEvent.ToggleFavorite -> toggleFavorite()
            MarketDetailUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun load(marketId: Int) {
        // Detail and products load in two separate coroutines, so they run concurrently and either
        // may finish first; isLoading covers only the detail request.
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getMarketDetailUseCase(marketId)) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, market = result.data)
                }

                is AppResult.Failure -> {
                    val msg = result.error.message
                    _state.update { it.copy(isLoading = false, error = msg) }
                    // The failure message is kept in state and also sent once as an effect.
                    _effect.send(MarketDetailUiEffect.ShowError(msg ?: ""))
                }
            }
        }
        viewModelScope.launch {
            when (val result = getMarketProductsUseCase(marketId)) {
                is AppResult.Success -> _state.update { it.copy(products = result.data.toImmutableList()) }
                is AppResult.Failure -> Unit // a failed product load leaves the state unchanged
            }
        }
    }

    private fun toggleFavorite() {
        // With no loaded market there is no id to send, so the event is ignored.
        val market = _state.value.market ?: return
        viewModelScope.launch {
            _state.update { it.copy(isTogglingFavorite = true) }
            when (val result = toggleFavoriteUseCase(market.id)) {
                is AppResult.Success -> {
                    // The server's answer is the new value, both for the flag and to choose the
                    // toast text.
                    _state.update {
                        it.copy(
                            isTogglingFavorite = false,
                            market = it.market?.copy(isFavorite = result.data),
                        )
                    }
                    val toastRes =
                        if (result.data) R.string.fav_added else R.string.fav_removed
                    _effect.send(MarketDetailUiEffect.ShowMessage(context.getString(toastRes)))
                }

                is AppResult.Failure -> {
                    val msg = result.error.message
                    // On failure the favorite flag keeps its old value; only the busy flag is
                    // cleared.
                    _state.update { it.copy(isTogglingFavorite = false) }
                    _effect.send(MarketDetailUiEffect.ShowError(msg ?: ""))
                }
            }
        }
    }
}
