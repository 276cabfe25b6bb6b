/*
 * Drives the blog list screen. UI events update a filter state, that state drives a paged post
 * stream, and post clicks become one-off navigation effects. Query and category edits go into
 * _state. The posts flow observes _state with flatMapLatest, so each new filter cancels the
 * previous pager and starts a fresh one.
 */
package co.brivedex.imis.feature.blog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class BlogViewModel(
    private val getBlogPostsUseCase: GetBlogPostsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(BlogUiState())
    val state: StateFlow<BlogUiState> = _state.asStateFlow()

    /**
     * Buffered so send seldom suspends; receiveAsFlow hands each effect to one collector only, and
     * effects are not replayed like state.
     */
    private val _effect = Channel<BlogUiEffect>(Channel.BUFFERED)
    val effect: Flow<BlogUiEffect> = _effect.receiveAsFlow()

    /**
     * A blank query such as "  " becomes null, giving the unfiltered list. cachedIn keeps loaded
     * pages in viewModelScope so recollecting does not reload them.
     */
    val posts = _state.flatMapLatest { state ->
        getBlogPostsUseCase(
            categoryId = state.selectedCategoryId,
            query = state.query.takeIf { it.isNotBlank() },
        )
    }.cachedIn(viewModelScope)

    fun onEvent(event: BlogUiEvent) {
        when (event) {
            is BlogUiEvent.QueryChanged -> _state.update { it.copy(query = event.value) }

            is BlogUiEvent.CategorySelected -> _state.update {
                it.copy(selectedCategoryId = event.categoryId)
            }

            is BlogUiEvent.PostClicked -> viewModelScope.launch {
                _effect.send(BlogUiEffect.NavigateToPostDetail(event.postId))
            }
        }
    }
}
