/*
 * Serializable attribute with string values; absent keys decode as id 0 and null name and values.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductGroupAttributeDto(
    val id: Int = 0,
    val name: String? = null,
    val values: List<String>? = null
)
