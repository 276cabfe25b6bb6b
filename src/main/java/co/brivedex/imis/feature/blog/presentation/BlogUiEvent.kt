/*
 * User actions from the blog list screen, all handled by BlogViewModel.onEvent.
 */
package co.brivedex.imis.feature.blog.presentation

sealed interface BlogUiEvent {
    data class QueryChanged(val value: String) : BlogUiEvent
    data class CategorySelected(val categoryId: Int?) : BlogUiEvent
    data class PostClicked(val postId: Int) : BlogUiEvent
}
