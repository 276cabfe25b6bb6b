/*
 * Holds the decoded province list; an absent provinces field stays null.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProvincesResponseDto(
    val provinces: List<ProvinceDto>? = null
)
