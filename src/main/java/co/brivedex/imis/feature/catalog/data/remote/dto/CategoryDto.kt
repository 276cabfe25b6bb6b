package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Category node with its children and attribute definitions. */
@Serializable
data class CategoryDto(
    val id: Int? = null,
    val name: String? = null,
    val title: String? = null,
    val cover: String? = null,
    val image: String? = null,
    @SerialName("parent_id") val parentId: Int? = null,
    val children: List<CategoryDto>? = null,
    @SerialName("direct_children_count") val directChildrenCount: Int? = null,
    @SerialName("direct_products_count") val directProductsCount: Int? = null,
    @SerialName("products_count") val productsCount: Int? = null,
    @SerialName("all_children") val allChildren: List<CategoryDto>? = null,
    val attributes: List<ProductAttributeDefDto>? = null,
)
