package co.brivedex.imis.feature.search.presentation

import brands.BrandsData
import defaults.BrandsDefaults

/**
 * Markets start as BrandsDefaults.EMPTY rather than null, so reads need no null check.
 */
data class SearchUiState(
    val selectedTab: Int = 0,
    val query: String = "",

    val markets: BrandsData = BrandsDefaults.EMPTY,
    val isMarketsLoading: Boolean = false,
    val marketsError: String? = null
)
