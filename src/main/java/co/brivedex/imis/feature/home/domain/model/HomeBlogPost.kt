/*
 * Holds one blog post; the date text and read minutes default to null when unknown.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeBlogPost(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val publishedAtHuman: String? = null,
    val readMinutes: Int? = null
)
