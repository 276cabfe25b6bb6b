package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.core.model.market.Market
import eb.b_2
import fb.i_2

/**
 * Defaults describe the screen before any market has loaded, with no cart items.
 */
data class MarketDetailUiState(
    val market: Market? = null,
    val isLoading: Boolean = false,
    val isTogglingFavorite: Boolean = false,
    val error: String? = null,
    val products: b_2 = i_2.e,
    val cartCount: Int = 0,
)
