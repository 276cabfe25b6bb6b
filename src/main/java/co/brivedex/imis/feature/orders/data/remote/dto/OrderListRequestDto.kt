/*
 * Defines the JSON body for a paged order-list request, mapping each property to a snake_case key;
 * by default it asks for page 1 with five orders, newest created_at first.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filters and search word default to null, so a request built with no arguments carries no
 * filter or search term.
 */
@Serializable
data class OrderListRequestDto(
    @SerialName("page")
    val page: Int = 1,

    @SerialName("per_page")
    val perPage: Int = 5,

    @SerialName("basic_filters")
    val basicFilters: OrderBasicFiltersDto? = null,

    @SerialName("search_word")
    val searchWord: String? = null,

    @SerialName("sort_by")
    val sortBy: String = "created_at",

    @SerialName("sort_order")
    val sortOrder: String = "desc",

    @SerialName("date_format")
    val dateFormat: String = "Y/m/d H:i",
)
