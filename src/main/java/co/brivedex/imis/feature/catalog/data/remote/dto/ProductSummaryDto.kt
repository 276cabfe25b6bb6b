package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One product row of the product search. Every field but id may be absent and then decodes as
 * null; the two bookmark keys are both read, since the server sends either.
 */
@Serializable
data class ProductSummaryDto(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    val price: Long? = null,
    @SerialName("full_price") val fullPrice: ProductFullPriceDto? = null,
    @SerialName("existing_number") val existingNumber: Int? = null,
    @SerialName("is_available")
    @Serializable(with = LenientBooleanSerializer::class)
    val isAvailable: Boolean? = null,
    @SerialName("count_unit") val countUnit: ProductUnitDto? = null,
    val market: ProductMarketDto? = null,
    @SerialName("is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val isBookmarked: Boolean? = null,
    @SerialName("product_is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val productIsBookmarked: Boolean? = null,
    @SerialName("amazing_end_millisecond") val amazingEndMillisecond: Long? = null,
    @SerialName("brief_description") val briefDescription: String? = null,
    @SerialName("count_in_box") val countInBox: Int? = null,
    @SerialName("box_count_unit") val boxCountUnit: ProductUnitDto? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null,
)
