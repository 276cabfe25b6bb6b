/*
 * Detail screen state: the loaded post, a loading flag and an error message.
 */
package co.brivedex.imis.feature.blog.presentation

import co.brivedex.imis.feature.blog.domain.model.BlogPost

data class BlogPostDetailUiState(
    val post: BlogPost? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
