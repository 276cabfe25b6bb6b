/*
 * Converts product detail network DTOs into the domain Product, ProductVariety and
 * ProductAttribute models. Prices come from null-fallback chains over the full-price DTO. The
 * product-level results also serve as defaults for each variety that lacks its own price.
 * Varieties come from the priced variety groups when present, or otherwise from plain group
 * attributes with zero prices. Attributes come from structured DTOs, or from the description's
 * HTML feature table when none survive filtering. Availability needs positive stock and no
 * explicit false flag.
 */
package co.brivedex.imis.feature.productdetail.data.mapper

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductAttribute
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.network.dto.toDomain
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductAttributeDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailFullPriceDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductGroupAttributeDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductGroupDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductUnitDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.RelatedProductDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.VarietyAttributeDetailDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.VarietyAttributeGroupDto

/**
 * Captures a feature-name cell followed, after optional whitespace, by a feature-value cell. Cell
 * text cannot contain '<', so a cell with nested markup makes its row fail to match.
 */
private val featureTablePattern = Regex(
    "<td[^>]*class=\"feature-name\"[^>]*>([^<]*)</td>\\s*<td[^>]*class=\"feature-value\"[^>]*>([^<]*)</td>",
    setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
)

fun ProductDetailDto.toDomain(): Product {
    val basePrice = resolveBasePrice(fullPrice)
    val finalPrice = resolveFinalPrice(fullPrice, price)
    val discount = resolveDiscount(fullPrice)
    // Missing stock counts as zero, which also makes the product unavailable.
    val stock = existingNumber ?: 0

    // Only a null varietyAttributes falls through to the group. An empty but present list yields
    // no variants, and the group is ignored.
    val variants = varietyAttributes?.flatMapVarieties(
        basePrice = basePrice,
        finalPrice = finalPrice,
        discount = discount,
    ) ?: group?.toVarieties() ?: emptyList()

    val parsedAttributes = attributes
        .orEmpty()
        .mapNotNull { it.toDomainAttribute() }
        .ifEmpty {
            // HTML parsing runs only when no structured attribute survives, for example when every
            // attribute DTO has a blank value.
            parseFeatureTableFromHtml(description.orEmpty())
        }

    // The image falls back to the first gallery image. The bookmark flag prefers isBookmarked over
    // productIsBookmarked. A market missing its open flag counts as open. A score that is not
    // numeric gives a null rating.
    return Product(
        id = id,
        title = name.orEmpty(),
        imageUrl = cover ?: images.orEmpty().firstOrNull()?.image,
        price = basePrice,
        discount = discount,
        discountPercent = fullPrice?.discountPercent ?: 0,
        finalPrice = finalPrice,
        existingNumber = stock,
        isAvailable = resolveAvailability(stock),
        unit = countUnit?.displayTitle() ?: boxCountUnit?.displayTitle(),
        marketId = market?.id,
        marketTitle = market?.title,
        marketLogoUrl = market?.icon ?: market?.logo,
        marketAddress = market?.address,
        marketProductsCount = market?.productsCount ?: 0,
        marketRating = market?.score?.toFloatOrNull(),
        marketIsOpen = market?.isOpen ?: true,
        isBookmarked = isBookmarked ?: productIsBookmarked ?: false,
        varietyAttributes = variants,
        amazingEndMs = amazingEndMillisecond,
        description = description.orEmpty(),
        briefDescription = briefDescription?.takeIf { it.isNotBlank() },
        countInBox = countInBox?.takeIf { it > 0 },
        boxPrice = resolveBoxPrice(fullPrice),
        boxUnit = boxCountUnit?.displayTitle(),
        attributes = parsedAttributes,
        enableComments = enableComments ?: true,
        enableFaqs = enableFaqs ?: true,
        commentsCount = commentsCount ?: 0,
        brandTitle = brand?.title,
        tags = tags.orEmpty().mapNotNull { it.title ?: it.tag }.filter { it.isNotBlank() },
        relatedProducts = relatedProducts.orEmpty().map { it.toDomain() },
        priceOverride = priceOverride.toDomain(),
    )
}

/**
 * Related products keep only price and stock data. Their market, unit and varieties are cleared,
 * and they are never bookmarked. Without a full price, the final price is 0.
 */
fun RelatedProductDto.toDomain(): Product {
    val basePrice = resolveBasePrice(fullPrice)
    val finalPrice = resolveFinalPrice(fullPrice, price = null)
    val stock = existingNumber ?: 0

    return Product(
        id = id,
        title = name.orEmpty(),
        imageUrl = cover,
        price = basePrice,
        discount = resolveDiscount(fullPrice),
        discountPercent = fullPrice?.discountPercent ?: 0,
        finalPrice = finalPrice,
        existingNumber = stock,
        isAvailable = resolveAvailability(stock, isAvailable),
        unit = null,
        marketId = null,
        marketTitle = null,
        marketLogoUrl = null,
        isBookmarked = false,
        varietyAttributes = emptyList(),
        amazingEndMs = null,
        priceOverride = priceOverride.toDomain(),
    )
}

// Extracts name/value rows of an HTML feature table; rows with a blank name or value are skipped.
fun parseFeatureTableFromHtml(html: String): List<ProductAttribute> {
    // findAll returns non-overlapping matches in document order, so attributes keep the table's
    // row order.
    return featureTablePattern.findAll(html)
        .mapNotNull { match ->
            val name = match.groupValues[1].trim()
            val value = match.groupValues[2].trim()
            // For example, a row named "Weight" with an empty value cell yields null and is
            // dropped.
            if (name.isNotBlank() && value.isNotBlank()) {
                ProductAttribute(
                    title = name,
                    value = value,
                )
            } else {
                null
            }
        }
        .toList()
}

private fun ProductAttributeDto.toDomainAttribute(): ProductAttribute? {
    // Title wins over name. A missing title or value returns null from inside the expression,
    // which drops the attribute.
    val safeTitle = title?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() } ?: return null
    return ProductAttribute(
        title = safeTitle,
        value = value?.takeIf { it.isNotBlank() } ?: return null,
    )
}

/**
 * Each group attribute expands into one variety per listed value.
 */
private fun ProductGroupDto.toVarieties(): List<ProductVariety> {
    return attributes.orEmpty().flatMap { attribute ->
        attribute.toVarieties()
    }
}

private fun ProductGroupAttributeDto.toVarieties(): List<ProductVariety> {
    val titles = values.orEmpty()
    // These varieties carry no price data. Stock is set to Int.MAX_VALUE and the flag to true, so
    // they always read as available.
    return titles.map { value ->
        ProductVariety(
            attributeId = id,
            attributeName = name.orEmpty(),
            value = value,
            price = 0L,
            discount = 0L,
            salePriceWithTaxAndDiscount = 0L,
            existingNumber = Int.MAX_VALUE,
            isAvailable = true,
            valueImageUrl = null,
        )
    }
}

private fun List<VarietyAttributeGroupDto>.flatMapVarieties(
    basePrice: Long,
    finalPrice: Long,
    discount: Long,
): List<ProductVariety> {
    // Details are flattened group by group in order; a group with null or empty details adds
    // nothing.
    return flatMap { group ->
        group.details.orEmpty().map { detail ->
            detail.toDomain(
                group = group,
                basePrice = basePrice,
                finalPrice = finalPrice,
                discount = discount,
            )
        }
    }
}

private fun VarietyAttributeDetailDto.toDomain(
    group: VarietyAttributeGroupDto,
    basePrice: Long,
    finalPrice: Long,
    discount: Long,
): ProductVariety {
    val stock = existingNumber ?: 0
    // Example: when the variety's full price resolves to 0 and its price is 120, the result is
    // 120. When both are missing, the product's base price is used.
    val resolvedBasePrice =
        fullPrice?.let { resolveBasePrice(it).takeIf { value -> value > 0 } }
            ?: price?.takeIf { it > 0 }
            ?: basePrice
    // Example: when fullPrice is null, priceWithDiscount is 90 and price is 120, the result is 90.
    // Non-positive values skip to the next candidate.
    val resolvedFinalPrice = fullPrice
        ?.let { resolveFinalPrice(it, price = null).takeIf { value -> value > 0 } }
        ?: priceWithDiscount?.takeIf { it > 0 }
        ?: price?.takeIf { it > 0 }
        ?: finalPrice
    // When a full price exists, its discount is used as-is, even if it is 0. Otherwise the
    // discount is derived from the prices, for example 120 − 90 = 30.
    val resolvedDiscount = when {
        fullPrice != null -> resolveDiscount(fullPrice)
        resolvedBasePrice > resolvedFinalPrice -> resolvedBasePrice - resolvedFinalPrice
        else -> 0L
    }

    return ProductVariety(
        attributeId = attributeId ?: group.attributeId ?: 0,
        attributeName = group.attributeName.orEmpty(),
        value = value.orEmpty(),
        price = resolvedBasePrice,
        discount = resolvedDiscount,
        salePriceWithTaxAndDiscount = resolvedFinalPrice,
        existingNumber = stock,
        isAvailable = resolveAvailability(stock, isAvailable),
        valueImageUrl = image,
    )
}

private fun ProductUnitDto.displayTitle(): String? {
    // Returns the first non-blank of title, perUnitTitle and name, or null when all are blank.
    return title?.takeIf { it.isNotBlank() }
        ?: perUnitTitle?.takeIf { it.isNotBlank() }
        ?: name?.takeIf { it.isNotBlank() }
}

private fun resolveBasePrice(fullPrice: ProductDetailFullPriceDto?): Long {
    // The elvis operator checks only for null, so a salePrice of 0 stops the chain. For example,
    // salePrice 0 and basePrice 100 give 0, which is why varieties re-check for values above 0.
    return fullPrice?.salePrice ?: fullPrice?.basePrice ?: fullPrice?.price ?: 0
}

private fun resolveFinalPrice(
    fullPrice: ProductDetailFullPriceDto?,
    price: Long?,
): Long {
    // The most fully discounted figure is tried first. The price argument applies only when
    // fullPrice or all of its price fields are null.
    return fullPrice?.salePriceWithTaxAndDiscount
        ?: fullPrice?.salePriceWithDiscount
        ?: fullPrice?.salePrice
        ?: fullPrice?.price
        ?: price
        ?: 0
}

private fun resolveDiscount(fullPrice: ProductDetailFullPriceDto?): Long {
    // discountAmount takes precedence over discount; the result is 0 when both are null.
    return fullPrice?.discountAmount ?: fullPrice?.discount ?: 0
}

private fun resolveBoxPrice(fullPrice: ProductDetailFullPriceDto?): Long {
    // The taxed and discounted box price comes first, then the plain box price, then 0.
    return fullPrice?.boxPriceWithTaxAndDiscount ?: fullPrice?.boxPrice ?: 0
}

private fun ProductDetailDto.resolveAvailability(countAvailable: Int): Boolean {
    // Uses the DTO's own isAvailable flag alongside the given stock.
    return resolveAvailability(countAvailable, isAvailable)
}

private fun resolveAvailability(
    countAvailable: Int,
    isAvailable: Boolean?,
): Boolean {
    // A null flag leaves the decision to stock. Stock 5 with flag null gives true; flag false
    // gives false at any stock.
    return isAvailable != false && countAvailable > 0
}
