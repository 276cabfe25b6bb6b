package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the post search. A null query or filter is left out of the body.
 */
@Serializable
data class BlogPostSearchRequestDto(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 10,
    @SerialName("search_key") val query: String? = null,
    @SerialName("basic_filters") val basicFilters: BlogBasicFiltersDto? = null,
)
