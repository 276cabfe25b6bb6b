package co.brivedex.imis.feature.blog.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.blog.data.paging.BlogPostPagingSource
import co.brivedex.imis.feature.blog.data.remote.BlogApi
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDto
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class DefaultBlogRepository(
    private val api: BlogApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : BlogRepository {

    override suspend fun getPostById(postId: Int): AppResult<BlogPost> {
        // The when covers both Success and Failure, so a Failure is returned unchanged and its
        // data is never read.
        return when (val r = safeApiCaller.envelope { api.getPostById(postId) }) {
            is AppResult.Success -> r.data.post.mapOrEmptyBody { it.toDomain() }
            is AppResult.Failure -> r
        }
    }

    /**
     * The factory builds a new paging source on each call, so every refresh starts over with the
     * same category and search filters. Setting initialLoadSize to 10 makes the first load one
     * page of 10.
     */
    override fun getPostsPager(categoryId: Int?, search: String?): Flow<PagingData<BlogPost>> =
        Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { BlogPostPagingSource(api, envelopeReader, errorMapper, categoryId, search) }
        ).flow

    /**
     * Blank strings count as missing: a briefDescription of "  " with excerpt "Intro" gives
     * summary "Intro", and contentHtml wins over content in the same way.
     */
    private fun BlogPostDto.toDomain(): BlogPost {
        // The image comes either as a plain string or as an array whose first element holds it.
        val imageUrl = when (val img = indexImage) {
            is JsonPrimitive -> img.content.takeIf { it.isNotBlank() }
            is JsonArray -> img.firstOrNull()?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }
            else -> null
        }
        // A null title becomes "", null tags become an empty list, and only the first category's
        // name is kept.
        return BlogPost(
            id = id,
            title = title.orEmpty(),
            imageUrl = imageUrl,
            summary = briefDescription?.takeIf { it.isNotBlank() } ?: excerpt?.takeIf { it.isNotBlank() },
            content = contentHtml?.takeIf { it.isNotBlank() } ?: content?.takeIf { it.isNotBlank() },
            categoryTitle = categories?.firstOrNull()?.name,
            publishedAt = publishedAt,
            publishedAtHuman = publishedAtHuman,
            readingTime = estimate,
            tags = tags ?: emptyList(),
        )
    }
}
