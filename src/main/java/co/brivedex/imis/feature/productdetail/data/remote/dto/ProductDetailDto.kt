/*
 * Describes the product detail payload as a kotlinx.serialization data class whose properties map
 * the server's snake_case keys through @SerialName. Nested objects such as images, units, market,
 * brand, category, attributes and related products are held in their own DTO types, and the price
 * override reuses the shared core network DTO. Several counts and flags are routed through lenient
 * custom serializers rather than the default decoders.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.dto.PriceOverrideDto
import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key absent from the JSON decodes to 0 for id and null for the
 * rest instead of failing, and callers must treat null as not sent. Only countInBox and
 * existingNumber use the lenient integer serializer, while commentsCount decodes as a plain Int.
 * is_bookmarked and product_is_bookmarked are kept as two separate flags.
 */
@Serializable
data class ProductDetailDto(
    val id: Int = 0,
    val name: String? = null,
    val images: List<ProductImageDto>? = null,
    val cover: String? = null,
    val description: String? = null,
    /** Краткое описание. */
    @SerialName("brief_description") val briefDescription: String? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("count_in_box") val countInBox: Int? = null,
    val price: Long? = null,
    @SerialName("full_price") val fullPrice: ProductDetailFullPriceDto? = null,
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("existing_number") val existingNumber: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("count_unit") val countUnit: ProductUnitDto? = null,
    @SerialName("box_count_unit") val boxCountUnit: ProductUnitDto? = null,
    val market: ProductMarketDto? = null,
    val brand: ProductBrandDto? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("is_bookmarked") val isBookmarked: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("product_is_bookmarked") val productIsBookmarked: Boolean? = null,
    @SerialName("variety_attributes") val varietyAttributes: List<VarietyAttributeGroupDto>? = null,
    @SerialName("amazing_end_millisecond") val amazingEndMillisecond: Long? = null,
    val category: ProductCategoryDto? = null,
    val group: ProductGroupDto? = null,
    val tags: List<ProductTagDto>? = null,
    val attributes: List<ProductAttributeDto>? = null,
    @SerialName("related_products") val relatedProducts: List<RelatedProductDto>? = null,
    @SerialName("comments_count") val commentsCount: Int? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("enable_comments") val enableComments: Boolean? = null,
    @Serializable(with = LenientBooleanSerializer::class)
    @SerialName("enable_faqs") val enableFaqs: Boolean? = null,
    @SerialName("product_link") val productLink: String? = null,
    @SerialName("price_override") val priceOverride: PriceOverrideDto? = null,
)
