package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The category ids a search is limited to, sent as `category_ids: {value: [..]}`.
 */
@Serializable
data class BlogCategoryFilterDto(
    val value: List<Int> = emptyList(),
)
