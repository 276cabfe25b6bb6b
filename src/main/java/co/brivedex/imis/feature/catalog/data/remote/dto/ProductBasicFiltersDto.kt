package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The basic filters of the product search; a null filter is left out of the request.
 */
@Serializable
data class ProductBasicFiltersDto(
    @SerialName("group_id") val subCategories: ProductFilterValueDto? = null,
    @SerialName("market_id") val market: ProductFilterValueDto? = null,
    @SerialName("brand_id") val brand: ProductFilterValueDto? = null,
    val price: ProductPriceFilterDto? = null,
    @SerialName("existing_number") val available: ProductFilterBooleanDto? = null,
    @SerialName("attributes") val productAttributes: AttributeFilterWrapperDto? = null,
    @SerialName("is_bookmarked") val extraFilters: ProductFilterBooleanDto? = null,
)
