/*
 * Holds a brand's id, title, optional image and its product count.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeBrand(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val productsCount: Int
)
