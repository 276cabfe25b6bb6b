/*
 * Holds the decoded country list; an absent countries field stays null.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountriesResponseDto(
    val countries: List<CountryDto>? = null
)
