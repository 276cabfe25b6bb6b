/*
 * Holds a user group's id and name; missing JSON keys decode to null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserGroupDto(
    val id: Int? = null,
    val name: String? = null
)
