/*
 * Holds one region's id and title; an empty JSON object decodes both as null.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegionDto(
    val id: Int? = null,
    val title: String? = null,
)
