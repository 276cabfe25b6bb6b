/*
 * Boolean filter payload whose defaults give type boolean, values [1] and mode specific.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterBooleanDto(
    val checked: Int = 1,
    val type: String = "boolean",
    val values: List<Int> = listOf(1),
    val mode: String = "specific",
)
