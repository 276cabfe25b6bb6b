/*
 * Serializable pair of an integer id and its list of string values.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttributeFilterItemDto(
    val id : Int,
    val value : List<String>,
)
