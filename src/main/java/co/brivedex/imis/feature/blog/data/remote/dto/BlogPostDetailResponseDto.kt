package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The payload of `blog/posts/get/{id}`: the post with its full content.
 */
@Serializable
data class BlogPostDetailResponseDto(
    val post: BlogPostDto? = null,
)
