/*
 * Holds one region entry: an integer id paired with its display title.
 */
package co.brivedex.imis.feature.profile.domain.model

data class Region(
    val id: Int,
    val title: String,
)
