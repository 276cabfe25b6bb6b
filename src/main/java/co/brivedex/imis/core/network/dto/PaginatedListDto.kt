/*
 * Holds one decoded page of backend items; every field has a default, so a response missing any
 * key still decodes.
 */
package co.brivedex.imis.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no paging keys present, the page reads as page 1 of 1 with 15 per page.
 */
@Serializable
data class PaginatedListDto<T>(
    val data: List<T> = emptyList(),
    val total: Int = 0,
    // backend برای paginatedها از فرمت snake_case استفاده می‌کند
    @SerialName("current_page") val currentPage: Int = 1,
    @SerialName("last_page") val lastPage: Int = 1,
    @SerialName("per_page") val perPage: Int = 15,
)
