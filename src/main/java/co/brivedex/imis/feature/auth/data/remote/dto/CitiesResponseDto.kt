/*
 * Wraps the city list; a missing cities key decodes as null, not empty.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CitiesResponseDto(
    val cities: List<CityDto>? = null,
)
