/*
 * Pairs a city's numeric id with its title; equality compares both fields.
 */
package co.brivedex.imis.feature.auth.domain.model

data class City(
    val id: Int,
    val title: String,
)
