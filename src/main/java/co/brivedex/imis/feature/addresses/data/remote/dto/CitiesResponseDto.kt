/*
 * Decodes the cities key into RegionListDto entries, null when the key is absent.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CitiesResponseDto(val cities: List<RegionListDto>? = null)
