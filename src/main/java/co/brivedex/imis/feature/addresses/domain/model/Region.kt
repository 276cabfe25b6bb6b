/*
 * Holds the numeric id and name for each province or city entry.
 */
package co.brivedex.imis.feature.addresses.domain.model

data class Region(
    val id: Int,
    val name: String,
)
