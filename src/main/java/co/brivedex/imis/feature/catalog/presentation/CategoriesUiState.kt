/*
 * Holds the state of the catalog category screen, keeping the typed search text separate from the
 * debounced text that actually filters the list.
 */
package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.feature.catalog.domain.model.Category
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class CategoriesUiState(
    val categories: ImmutableList<Category> = persistentListOf(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val filterQuery: String = "",   // debounced — drives actual filtering
    val isSearchVisible: Boolean = false,
) {
    /**
     * This is recomputed on every read. A blank filterQuery returns categories unchanged.
     * Otherwise, for example, "sh" keeps "Shoes" and "Fresh" by a case-insensitive title match.
     */
    val displayed: ImmutableList<Category>
        get() = if (filterQuery.isBlank()) categories
        else categories.filter { it.title.contains(filterQuery, ignoreCase = true) }.toImmutableList()
}
