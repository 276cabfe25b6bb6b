/*
 * Holds a decoded product category, and each of its three fields defaults to null when absent.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryDto(
    val id: Int? = null,
    val title: String? = null,
    val name: String? = null
)
