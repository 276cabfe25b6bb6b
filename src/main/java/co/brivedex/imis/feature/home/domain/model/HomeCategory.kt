/*
 * Holds a category's id, title and optional image, compared by all three values.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeCategory(
    val id: Int,
    val title: String,
    val imageUrl: String?
)
