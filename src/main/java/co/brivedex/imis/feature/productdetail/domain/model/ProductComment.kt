/*
 * Holds one product review: its score, title, text, author name and creation time.
 */
package co.brivedex.imis.feature.productdetail.domain.model

data class ProductComment(
    val id: Int,
    val score: Int,
    val title: String,
    val comment: String,
    val userName: String,
    val createdAt: String,
)
