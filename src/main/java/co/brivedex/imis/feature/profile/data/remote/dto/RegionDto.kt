/*
 * Holds a region's id and title decoded by kotlinx.serialization; absent keys become null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegionDto(
    val id: Int? = null,
    val title: String? = null
)
