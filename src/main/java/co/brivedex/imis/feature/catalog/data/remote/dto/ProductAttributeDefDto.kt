package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One filterable attribute of a category: its id, name and the values products use.
 */
@Serializable
data class ProductAttributeDefDto(
    val id: Int = 0,
    val name: String? = null,
    val values: List<String>? = null,
)
