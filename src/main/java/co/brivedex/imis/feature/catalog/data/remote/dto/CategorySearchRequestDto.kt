/*
 * Carries the search text, paging values and loading options for a category search as a
 * serializable object whose JSON keys are the snake_case names given in SerialName.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except loadGroup is nullable and defaults to null, while loadGroup defaults to 1.
 * Whether default-valued fields appear in the JSON depends on the encoding settings of the Json
 * instance used.
 */
@Serializable
data class CategorySearchRequestDto(
    @SerialName("search_key")
    val searchKey: String? = null,
    @SerialName("per_page")
    val perPage: Int? = null,
    @SerialName("page")
    val page: Int? = null,
    @SerialName("load_group")
    val loadGroup: Int = 1,
    @SerialName("group_depth")
    val groupDepth: Int? = null,
    @SerialName("calc_distance")
    val calcDistance: Int? = null,
    @SerialName("parent_id")
    val parentId: Int? = null,
    @SerialName("load_all_children_flat")
    val loadAllChildrenFlat: Int? = null,
    @SerialName("basic_filters")
    val basicFilters: CategoryBasicFiltersDto? = null,
    @SerialName("load_products")
    val loadProducts: Int? = null,
)
