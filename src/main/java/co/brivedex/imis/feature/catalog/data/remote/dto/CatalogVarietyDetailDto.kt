package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Variety detail item of a variety group.
 */
@Serializable
data class CatalogVarietyDetailDto(
    @SerialName("attribute_id")
    val attributeId: Int? = null,
    val value: String? = null,
    @SerialName("full_price")
    val fullPrice: CatalogProductFullPriceDto? = null,
    @SerialName("existing_number")
    val existingNumber: Int? = null,
    @SerialName("is_available")
    val isAvailable: Boolean? = null,
    val image: String? = null
)
