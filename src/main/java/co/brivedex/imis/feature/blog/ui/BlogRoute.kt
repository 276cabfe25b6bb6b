/*
 * Connects BlogViewModel to BlogScreen. It collects UI state and paged posts and sends an optional
 * starting category as a selection event. Navigation effects become onNavigateToPost calls, and
 * the screen gets a remembered event handler with the query as its title.
 */
package co.brivedex.imis.feature.blog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.blog.presentation.BlogUiEffect
import co.brivedex.imis.feature.blog.presentation.BlogUiEvent
import co.brivedex.imis.feature.blog.presentation.BlogViewModel

/**
 * Entry composable.
 * - Reads state from [viewModel]
 * - Calls [onNavigateToPost] on [BlogUiEffect.NavigateToPostDetail]
 * - Creates a stable onEvent lambda, remembered per [viewModel]
 */
@Composable
fun BlogRoute(
    onNavigateToPost: (Int) -> Unit = {},
    onNavigateBack: () -> Unit,
    query: String? = null,
    initialCategoryId: Int? = null,
    viewModel: BlogViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val posts = viewModel.posts.collectAsLazyPagingItems()

    // Keyed on initialCategoryId, so the selection is sent on first composition and again only
    // when the id changes, not on every recomposition; a null id sends nothing.
    LaunchedEffect(initialCategoryId) {
        initialCategoryId?.let {
            viewModel.onEvent(BlogUiEvent.CategorySelected(it))
        }
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is BlogUiEffect.NavigateToPostDetail -> onNavigateToPost(effect.postId)
        }
    }

    // A fresh method reference each recomposition would compare unequal and could force BlogScreen
    // to recompose.
    val stableEvent: (BlogUiEvent) -> Unit = remember(viewModel) { viewModel::onEvent }

    BlogScreen(
        state = state,
        posts = posts,
        onEvent = stableEvent,
        onNavigateBack = onNavigateBack,
        title = query
    )
}
