/*
 * Groups the detail entries of one attribute under its id and name.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent details key decodes as null, not an empty list.
 */
@Serializable
data class VarietyAttributeGroupDto(
    @SerialName("attribute_id") val attributeId: Int? = null,
    @SerialName("attribute_name") val attributeName: String? = null,
    val details: List<VarietyAttributeDetailDto>? = null,
)
