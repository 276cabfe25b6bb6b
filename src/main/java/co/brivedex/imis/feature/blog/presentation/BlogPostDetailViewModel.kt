/*
 * Loads one blog post by id and exposes the outcome as a StateFlow of BlogPostDetailUiState. Each
 * load call launches a coroutine in viewModelScope. That coroutine first sets the loading flag,
 * then awaits the repository, then records either the post or the failure's message.
 */
package co.brivedex.imis.feature.blog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlogPostDetailViewModel(
    private val repository: BlogRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(BlogPostDetailUiState())
    val state: StateFlow<BlogPostDetailUiState> = _state.asStateFlow()

    fun load(postId: Int) {
        viewModelScope.launch {
            // Clearing error here stops a retry after a failure from still showing the old message
            // while loading.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getPostById(postId)) {
                is AppResult.Success -> _state.update {
                    it.copy(post = result.data, isLoading = false)
                }

                is AppResult.Failure -> _state.update {
                    // Post is left untouched, so an earlier loaded post remains alongside the
                    // error.
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }
}
