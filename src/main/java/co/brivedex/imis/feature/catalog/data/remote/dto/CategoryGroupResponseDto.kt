/*
 * Deserializes a response whose optional "parent_group" object becomes parentGroup, which stays
 * null when that key is absent.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryGroupResponseDto(
    @SerialName("parent_group")
    val parentGroup: CategoryDto? = null,
)
