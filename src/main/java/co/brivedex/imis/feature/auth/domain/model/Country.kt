/*
 * Describes a country by id, title and preNumber; only flag may be null.
 */
package co.brivedex.imis.feature.auth.domain.model

data class Country(
    val id: Int,
    val title: String,
    val preNumber: String,
    val flag: String?,
)
