/*
 * Forwards optional category and search filters to BlogRepository.getPostsPager and returns its
 * paging stream; BlogViewModel calls this each time its filter state changes.
 */
package co.brivedex.imis.feature.blog.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow

class GetBlogPostsUseCase(
    private val repository: BlogRepository,
) {
    /**
     * Null for either argument is passed through as is; BlogViewModel turns blank queries into
     * null first.
     */
    operator fun invoke(
        categoryId: Int? = null,
        query: String? = null,
    ): Flow<PagingData<BlogPost>> = repository.getPostsPager(
        categoryId = categoryId,
        query = query,
    )
}
