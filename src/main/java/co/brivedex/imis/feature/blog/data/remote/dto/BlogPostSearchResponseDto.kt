package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of posts. A missing pagination counts as a single page.
 */
@Serializable
data class BlogPostSearchResponseDto(
    val posts: List<BlogPostDto>? = null,
    @SerialName("paginate_for_posts") val pagination: BlogPaginationDto? = null,
)
