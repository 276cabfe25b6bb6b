package co.brivedex.imis.feature.search.presentation

import co.brivedex.imis.core.model.market.Market
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Markets start as an empty list rather than null, so reads need no null check.
 */
data class SearchUiState(
    val selectedTab: Int = 0,
    val query: String = "",

    val markets: ImmutableList<Market> = persistentListOf(),
    val isMarketsLoading: Boolean = false,
    val marketsError: String? = null
)
