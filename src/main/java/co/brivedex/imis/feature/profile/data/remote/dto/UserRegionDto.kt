/*
 * Holds a user's region id and title; missing keys decode to null, not errors.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserRegionDto(
    val id: Int? = null,
    val title: String? = null
)
