/*
 * One-off actions the list screen performs once, delivered through BlogViewModel's effect channel.
 */
package co.brivedex.imis.feature.blog.presentation

sealed interface BlogUiEffect {
    data class NavigateToPostDetail(val postId: Int) : BlogUiEffect
}
