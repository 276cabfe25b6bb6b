/*
 * Categories screen inputs: loading, search text changes and toggling search.
 */
package co.brivedex.imis.feature.catalog.presentation

sealed interface CategoriesUiEvent {
    data object Load : CategoriesUiEvent
    data class QueryChanged(val query: String) : CategoriesUiEvent
    data object ToggleSearch : CategoriesUiEvent
}
