/*
 * Wraps BlogRepository.getPostById so callers can invoke the use case like a function, returning
 * the repository's AppResult unchanged.
 */
package co.brivedex.imis.feature.blog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository

class GetBlogPostDetailUseCase(
    private val repository: BlogRepository,
) {
    suspend operator fun invoke(postId: Int): AppResult<BlogPost> =
        repository.getPostById(postId)
}
