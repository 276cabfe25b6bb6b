/*
 * Holds one blog post decoded by kotlinx.serialization; every field has a default, so missing JSON
 * keys decode without error, and related posts nest this same type.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * indexImage stays a raw JsonElement, leaving its shape open, and id falls back to 0 when absent.
 */
@Serializable
data class BlogPostDto(
    val id: Int = 0,
    val title: String? = null,
    @SerialName("index_image") val indexImage: JsonElement? = null,
    @SerialName("brief_description") val briefDescription: String? = null,
    val excerpt: String? = null,
    val content: String? = null,
    @SerialName("content_html") val contentHtml: String? = null,
    val categories: List<BlogCategoryDto>? = null,
    @SerialName("related_posts") val relatedPosts: List<BlogPostDto>? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("published_at_h") val publishedAtHuman: String? = null,
    val estimate: Int? = null,
    @SerialName("view_count") val viewCount: Int? = null,
    val tags: List<String>? = null,
)
