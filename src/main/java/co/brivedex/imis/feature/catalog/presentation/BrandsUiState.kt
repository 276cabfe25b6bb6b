/*
 * Immutable snapshot of the brands screen, with separate flags for the first load and for loading
 * further pages, plus the search query and whether search is shown.
 */
package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.feature.catalog.domain.model.Brand
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BrandsUiState(
    val brands: ImmutableList<Brand> = persistentListOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false,
    val isSearchVisible: Boolean = false,
)
