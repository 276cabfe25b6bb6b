package co.brivedex.imis.feature.catalog.presentation

import eb.b_2
import fb.i_2

data class BrandsUiState(
    val brands: b_2 = i_2.e,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false,
    val isSearchVisible: Boolean = false,
)
