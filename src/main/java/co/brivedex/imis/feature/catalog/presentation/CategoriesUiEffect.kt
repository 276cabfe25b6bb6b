/*
 * Categories screen effects: a no-products signal, or navigation by category id to subcategories
 * or a titled product list.
 */
package co.brivedex.imis.feature.catalog.presentation

sealed interface CategoriesUiEffect {
    data object ShowNoProducts : CategoriesUiEffect
    data class NavigateToSubCategory(val categoryId: Int) : CategoriesUiEffect
    data class NavigateToProductList(val categoryId: Int, val title: String) : CategoriesUiEffect
}
