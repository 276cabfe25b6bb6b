package co.brivedex.imis.feature.profile.data.remote.dto

import ub.Serializable

/**
 * A response without avatar still decodes, leaving null for callers to handle.
 */
@Serializable
data class AvatarUpdateResponseDto(
    val avatar: String? = null,
)
