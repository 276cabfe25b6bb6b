/*
 * Describes the body of a product search request, serialized with kotlinx.serialization under
 * snake_case JSON keys.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an instance built with no arguments asks for page 1 with 10 items,
 * sets both load flags to 1, and leaves search, sort, filters and the child-check flag null.
 */
@Serializable
data class ProductSearchRequestDto(
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 10,
    @SerialName("search_key")
    val searchKey: String? = null,
    @SerialName("load_products")
    val loadProducts: Int = 1,
    @SerialName("load_group")
    val loadGroup: Int = 1,
    @SerialName("sort_by")
    val sortBy: String? = null,
    @SerialName("sort_order")
    val sortOrder: String? = null,
    @SerialName("basic_filters")
    val basicFilters: ProductBasicFiltersDto? = null,
    @SerialName("filter_group_check_children")
    val filterGroupCheckChildren: Int? = null,
)
