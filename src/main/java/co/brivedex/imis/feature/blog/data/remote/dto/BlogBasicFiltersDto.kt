/*
 * Wraps the category filter that the blog search request sends as category_ids.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogBasicFiltersDto(
    @SerialName("category_ids") val categoryIds: BlogCategoryFilterDto? = null,
)
