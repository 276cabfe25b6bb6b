/*
 * Serializable wrapper around a list of item DTOs, where checked, type and mode take their
 * declared defaults when the input leaves them out.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttributeFilterWrapperDto(
    val checked : Int = 1,
    val type : String = "multi",
    val values : List<AttributeFilterItemDto>,
    val mode : String = "specific",
)
