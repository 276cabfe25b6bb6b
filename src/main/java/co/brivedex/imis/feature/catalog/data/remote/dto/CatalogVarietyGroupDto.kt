package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Variety group with its detail items.
 */
@Serializable
data class CatalogVarietyGroupDto(
    @SerialName("attribute_id")
    val attributeId: Int? = null,
    @SerialName("attribute_name")
    val attributeName: String? = null,
    val details: List<CatalogVarietyDetailDto>? = null
)
