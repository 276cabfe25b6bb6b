package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Payload of GET users/profile/{id}: the signed-in user. A missing user decodes as null.
 */
@Serializable
data class ProfileResponseDto(
    val user: UserDto? = null,
)
