/*
 * Turns catalog product-detail DTOs into domain Products. Missing numbers become 0 or false and
 * missing strings become empty. Variety groups are flattened so each detail becomes one
 * ProductVariety tagged with its group's attribute. Group order and detail order are kept.
 */
package co.brivedex.imis.feature.catalog.data.mapper

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.network.dto.toDomain
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogVarietyDetailDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogVarietyGroupDto

/**
 * A group with null details contributes nothing instead of failing.
 */
private fun flatMapVarieties(groups: List<CatalogVarietyGroupDto>): List<ProductVariety> =
    groups.flatMap { group -> group.details.orEmpty().map { it.toDomain(group) } }

private fun CatalogVarietyDetailDto.toDomain(group: CatalogVarietyGroupDto): ProductVariety {
    // Attribute id prefers the detail's own id, then the group's, then 0.
    val attrId = attributeId ?: group.attributeId ?: 0
    val attrName = group.attributeName.orEmpty()
    val valueLabel = value.orEmpty()
    val price = fullPrice?.price ?: 0L
    val discount = fullPrice?.discount ?: 0L
    // Sale price falls back to the plain price when no discounted price is present.
    val salePrice = fullPrice?.salePriceWithTaxAndDiscount ?: fullPrice?.price ?: 0L
    val existing = existingNumber ?: 0
    // Without an explicit flag, availability follows stock, so a null or 0 existingNumber gives
    // false and 3 gives true.
    val available = isAvailable ?: ((existingNumber ?: 0) > 0)
    return ProductVariety(
        attributeId = attrId,
        attributeName = attrName,
        value = valueLabel,
        price = price,
        discount = discount,
        salePriceWithTaxAndDiscount = salePrice,
        existingNumber = existing,
        isAvailable = available,
        valueImageUrl = image,
    )
}

fun CatalogProductDetailDto.toDomainProduct(): Product {
    // The nested fullPrice wins over the top-level price, and 0 is used only when both are null.
    val priceVal = fullPrice?.price ?: price ?: 0L
    val salePrice = fullPrice?.salePriceWithTaxAndDiscount ?: fullPrice?.price ?: price ?: 0L
    return Product(
        id = id,
        title = name.orEmpty(),
        imageUrl = cover,
        price = priceVal,
        discount = fullPrice?.discount ?: 0L,
        discountPercent = fullPrice?.discountPercent ?: 0,
        finalPrice = salePrice,
        existingNumber = existingNumber ?: 0,
        isAvailable = isAvailable ?: ((existingNumber ?: 0) > 0),
        unit = countUnit?.name,
        marketId = null,
        marketTitle = market?.title,
        marketLogoUrl = null,
        isBookmarked = false,
        varietyAttributes = varietyAttributes?.let { flatMapVarieties(it) }.orEmpty(),
        amazingEndMs = null,
        priceOverride = priceOverride.toDomain(),
    )
}
