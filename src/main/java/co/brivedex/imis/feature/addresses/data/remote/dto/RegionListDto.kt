/*
 * Serializable region entry: a numeric id that defaults to 0 and an optional title.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegionListDto(
    val id: Int = 0,
    val title : String? = null,
)
