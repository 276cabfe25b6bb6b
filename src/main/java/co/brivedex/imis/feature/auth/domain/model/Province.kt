/*
 * Pairs a province's numeric id with its title; equality compares both fields.
 */
package co.brivedex.imis.feature.auth.domain.model

data class Province(
    val id: Int,
    val title: String,
)
