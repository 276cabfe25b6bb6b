/*
 * Filter state for the blog list; every change restarts the paged post query in BlogViewModel.
 */
package co.brivedex.imis.feature.blog.presentation

data class BlogUiState(
    val query: String = "",
    val selectedCategoryId: Int? = null,
)
