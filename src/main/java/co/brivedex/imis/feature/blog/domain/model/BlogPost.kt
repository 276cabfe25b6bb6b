/*
 * Holds one blog post in domain form, with absent optional fields as null and tags never null.
 */
package co.brivedex.imis.feature.blog.domain.model

data class BlogPost(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val summary: String?,
    val content: String?,
    val categoryTitle: String?,
    val publishedAt: String?,
    val publishedAtHuman: String?,
    val readingTime: Int?,
    val tags: List<String>,
)
