/*
 * Holds a market's id, title, optional logo and score, and whether it is open.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeMarket(
    val id: Int,
    val title: String,
    val logoUrl: String?,
    val score: Float?,
    val isOpen: Boolean
)
