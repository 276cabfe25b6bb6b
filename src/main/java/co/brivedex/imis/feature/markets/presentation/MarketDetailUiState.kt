/*
 * Everything the market detail screen renders: the market once it is loaded, its products and cart
 * count, loading and favorite-toggle flags, and an error message that is null while none is shown.
 */
package co.brivedex.imis.feature.markets.presentation

import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MarketDetailUiState(
    val market: Market? = null,
    val isLoading: Boolean = false,
    val isTogglingFavorite: Boolean = false,
    val error: String? = null,
    val products: ImmutableList<MarketProduct> = persistentListOf(),
    val cartCount: Int = 0,
)
