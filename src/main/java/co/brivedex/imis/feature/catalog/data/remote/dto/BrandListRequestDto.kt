/*
 * Carries paging and search parameters for a brand list request.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults: page 1, 20 per page, no search key.
 */
@Serializable
data class BrandListRequestDto(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
    @SerialName("search_key") val searchKey: String? = null,
)
