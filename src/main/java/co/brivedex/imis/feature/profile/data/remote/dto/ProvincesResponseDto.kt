package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * A missing provinces field decodes as null, which differs from an empty list.
 */
@Serializable
data class ProvincesResponseDto(
    val provinces: List<RegionDto>? = null,
)
