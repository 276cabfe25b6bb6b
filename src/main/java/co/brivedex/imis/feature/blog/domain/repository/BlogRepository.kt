/*
 * Declares the blog data contract: a paged stream of posts filtered by optional category and
 * search text, and a single post lookup by id.
 */
package co.brivedex.imis.feature.blog.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import kotlinx.coroutines.flow.Flow

interface BlogRepository {

    fun getPostsPager(
        categoryId: Int? = null,
        query: String? = null,
    ): Flow<PagingData<BlogPost>>

    /**
     * BlogPostDetailViewModel branches on this result's Success and Failure cases.
     */
    suspend fun getPostById(postId: Int): AppResult<BlogPost>

}
