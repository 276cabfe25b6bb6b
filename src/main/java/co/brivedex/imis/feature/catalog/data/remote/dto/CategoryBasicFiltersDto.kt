package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Basic category filters (parent_id). */
@Serializable
data class CategoryBasicFiltersDto(
    @SerialName("parent_id") val parentId: Int? = null,
)
