/*
 * Actions the brands screen can raise: first load, next page, search toggle and new query text.
 */
package co.brivedex.imis.feature.catalog.presentation

sealed interface BrandsUiEvent {
    data object Load : BrandsUiEvent
    data object LoadMore : BrandsUiEvent
    data object ToggleSearch : BrandsUiEvent
    data class QueryChanged(val query: String) : BrandsUiEvent
}
