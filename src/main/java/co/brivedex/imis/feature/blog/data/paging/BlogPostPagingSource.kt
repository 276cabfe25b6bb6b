/*
 * Loads blog posts page by page for the Paging library, optionally narrowed to one category and a
 * search text. Each load sends a search request with the page number and load size, then unwraps
 * the response envelope. It maps each post to the domain model and derives neighbouring page keys
 * from the reported last page. Failures from the envelope and thrown errors both become paging
 * errors.
 */
package co.brivedex.imis.feature.blog.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.blog.data.remote.BlogApi
import co.brivedex.imis.feature.blog.data.remote.dto.BlogBasicFiltersDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryFilterDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchRequestDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchResponseDto
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class BlogPostPagingSource(
    private val api: BlogApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val categoryId: Int?,
    private val query: String?,
) : PagingSource<Int, BlogPost>() {

    /**
     * Resumes near the anchor by taking the page after the closest page's previous key, or the
     * page before its next key. For example, a prevKey of 2 gives 3. With no anchor it returns
     * null, and the reload starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BlogPost>): Int? =
        state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlogPost> {
        // Pages are 1-based, and a missing key means page 1.
        val page = params.key ?: 1
        // Without a category no filter object is sent; otherwise the id is wrapped in a
        // single-item list.
        val filters = categoryId?.let { cid ->
            BlogBasicFiltersDto(
                categoryIds = BlogCategoryFilterDto(value = listOf(cid)),
            )
        }

        return try {
            val envelope = envelopeReader.readResults<BlogPostSearchResponseDto>(
                api.searchPosts(
                    BlogPostSearchRequestDto(
                        page = page,
                        perPage = params.loadSize,
                        query = query,
                        basicFilters = filters,
                    ),
                ),
            )

            // A failure envelope ends this load with an error rather than an empty page.
            when (envelope) {
                is AppResult.Failure -> envelope.toPagingLoadError()
                is AppResult.Success -> {
                    val data = envelope.data
                    val items = data.posts.orEmpty().map { dto -> dto.toDomain() }
                    // A missing pagination block counts as a single page, so no next key follows.
                    val lastPage = data.pagination?.lastPage ?: 1
                    // Page 3 with lastPage 5 gives prevKey 2 and nextKey 4, while page 5 gives
                    // nextKey null.
                    LoadResult.Page(
                        data = items,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (page >= lastPage) null else page + 1,
                    )
                }
            }
        } catch (error: Throwable) {
            // Errors thrown while requesting or reading the envelope are mapped into a paging
            // error result.
            error.toPagingLoadError(errorMapper)
        }
    }

    /**
     * A missing title becomes empty, and blank strings count as absent. Brief description wins
     * over excerpt, HTML content wins over plain content, and only the first category name is
     * kept.
     */
    private fun BlogPostDto.toDomain(): BlogPost {
        // The index image arrives either as a single string or as an array whose first entry is used.
        val imageUrl = when (val image = indexImage) {
            is JsonPrimitive -> image.content.takeIf { it.isNotBlank() }
            is JsonArray -> image.firstOrNull()?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }
            else -> null
        }
        return BlogPost(
            id,
            title ?: "",
            imageUrl,
            briefDescription?.takeIf { it.isNotBlank() } ?: excerpt?.takeIf { it.isNotBlank() },
            contentHtml?.takeIf { it.isNotBlank() } ?: content?.takeIf { it.isNotBlank() },
            categories?.firstOrNull()?.name,
            publishedAt,
            publishedAtHuman,
            estimate,
            tags.orEmpty(),
        )
    }
}
