/*
 * Multi-select filter payload; unlike the boolean filter, its values list defaults to empty.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterValueDto(
    val checked: Int = 1,
    val type: String = "multi",
    val values: List<Int> = emptyList(),
    val mode: String = "specific",
)
