/*
 * Holds the avatar string from a photo upload, or null if absent.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AvatarUpdateResponseDto(
    val avatar: String? = null,
)
