/*
 * One city entry: a missing id decodes as 0, a missing title as null.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CityDto(
    val id: Int = 0,
    val title: String? = null,
)
