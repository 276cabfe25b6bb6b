/*
 * Holds the JSON shape of one product's detail, which kotlinx.serialization decodes into this
 * object and its nested price, unit, market, variety and override objects.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing a key still decodes, giving id 0 and null
 * elsewhere. The SerialName annotations map snake_case keys such as full_price onto the camelCase
 * properties.
 */
@Serializable
data class CatalogProductDetailDto(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    val price: Long? = null,
    @SerialName("full_price") val fullPrice: CatalogProductFullPriceDto? = null,
    @SerialName("existing_number") val existingNumber: Int? = null,
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("count_unit") val countUnit: CatalogProductUnitDto? = null,
    val market: CatalogProductMarketDto? = null,
    @SerialName("variety_attributes") val varietyAttributes: List<CatalogVarietyGroupDto>? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null
)
