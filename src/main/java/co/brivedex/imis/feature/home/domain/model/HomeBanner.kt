/*
 * Holds one banner's id, image address and an optional link, compared by value.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeBanner(
    val id: Int,
    val imageUrl: String,
    val linkUrl: String?
)
