/*
 * Wraps the city list; it stays null when the field is missing.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CitiesResponseDto(
    val cities: List<RegionDto>? = null,
)
